// Stands in for the step callback ScrollAnimateStep hands to animate() (kinds 1 and 2) and the target it is built on; the callback's body and the target are in no file, so each step is taken and nothing is moved.
package unnamed

interface AnimationTarget

class AnimationStepCallback(@JvmField val target: AnimationTarget, @JvmField val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
    }
}
