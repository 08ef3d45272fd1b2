// Stands in for the liquid-glass library's DrawBackdropNode, which its drawBackdrop element (AnimatedElement) creates and updates: the settings as data and the effects as the effects block last set them; nothing is sampled or drawn.
package unnamed

class AnimatedNode(
    @JvmField var key: LayerBackdrop,
    @JvmField var direction: () -> Any?,
    @JvmField var origin: (Any?) -> Any?,
    @JvmField var transform: (Any?, Any?) -> Any?,
    @JvmField var fallback: ((Any?) -> Any?)?,
) : ModifierNode() {
    @JvmField var effects = BackdropEffects()

    /** updateEffects: the effects block runs again on a fresh effect scope. */
    fun updateEffects() {
        val scope = BackdropEffects()
        origin(scope)
        effects = scope
    }
}
