// Stand-in for Compose animation-core's spring(dampingRatio, stiffness) spec, kept as data.
package unnamed;

public final class AnimationSpecs {
    public final float dampingRatio;
    public final float stiffness;

    private AnimationSpecs(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** spring$default: bit 2 of mask leaves visibilityThreshold at its default. */
    public static AnimationSpecs spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpecs(dampingRatio, stiffness);
    }
}
