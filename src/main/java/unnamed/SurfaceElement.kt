/*
 * Bundles an overscroll effect, scrollable state, fling behavior, interaction tracker,
 * orientation, bring-into-view spec and three flags for a ModifierLayoutNode. create passes them
 * positionally to the node constructor, and update hands them to applyState. Each call uses its
 * own parameter order, so any added field must be placed to match each receiving signature. equals
 * and hashCode cover all nine fields.
 */
package unnamed

private class SurfaceElement(
    private val border: OverscrollEffect?,
    private val enabled: ScrollableState?,
    private val padding: ScrollFlingBehavior?,
    private val policy: InteractionTracker?,
    private val orientation: Orientation,
    private val layoutSpec: BringIntoViewSpec,
    private val useAltContent: Boolean,
    private val contentPrimary: Boolean,
    private val contentAlt: Boolean,
) : ModifierNodeElement<ModifierLayoutNode>() {

    /**
     * The constructor takes layoutSpec first and border last, which is not the order the fields
     * are declared in.
     */
    override fun create() = ModifierLayoutNode(
        layoutSpec,
        orientation,
        useAltContent,
        contentPrimary,
        padding,
        policy,
        enabled,
        contentAlt,
        border,
    )

    override fun update(node: ModifierLayoutNode) {
        // applyState takes the fields in declaration order, except that contentAlt comes before
        // useAltContent and contentPrimary.
        node.applyState(
            border,
            enabled,
            padding,
            policy,
            orientation,
            layoutSpec,
            contentAlt,
            useAltContent,
            contentPrimary,
        )
    }

    override fun hashCode(): Int {
        var result = layoutSpec.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + useAltContent.hashCode()
        result = 31 * result + contentPrimary.hashCode()
        // Nullable fields add 0 when null, so a null field and an object whose hash is 0 give the
        // same hash.
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + contentAlt.hashCode()
        result = 31 * result + (border?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects subclasses; the class is final, so this behaves like an is
        // check.
        if (other == null || javaClass != other.javaClass) return false
        other as SurfaceElement

        return layoutSpec == other.layoutSpec &&
                orientation == other.orientation &&
                useAltContent == other.useAltContent &&
                contentPrimary == other.contentPrimary &&
                padding == other.padding &&
                policy == other.policy &&
                enabled == other.enabled &&
                contentAlt == other.contentAlt &&
                border == other.border
    }
}
