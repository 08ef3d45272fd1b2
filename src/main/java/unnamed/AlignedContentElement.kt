/*
 * Builds and refreshes an AlignedNode with a shared params object, horizontal orientation and
 * three spec values. create makes a node and copies the specs into it. update writes them into an
 * existing node and passes a relayout flag to the node's own update. equals and hashCode depend
 * only on the three specs.
 */
package unnamed

class AlignedContentElement(
    val horizontalSpec: DragModifiers.DragState,
    val verticalSpec: Function3<*, *, *, *>,
    val paddingSpec: Function3<*, *, *, *>
) : ModifierNodeElement<ModifierNode>() {
    companion object {
        /**
         * One shared instance goes to both create and update, so every node gets the same params
         * object.
         */
        val params = ModifierParams(6, 0.toByte())
    }

    override fun create(): ModifierNode = AlignedNode(
        params,
        true,
        null,
        Orientation.Horizontal
    ).apply {
        horizontalSpec = this@AlignedContentElement.horizontalSpec
        verticalSpec = this@AlignedContentElement.verticalSpec
        paddingSpec = this@AlignedContentElement.paddingSpec
    }

    override fun update(target: ModifierNode) {
        // The node is expected to come from create; any other node type throws ClassCastException
        // here.
        target as AlignedNode

        var relayout = false
        // Only a change of horizontalSpec requests relayout; the other two specs are reassigned
        // without setting the flag.
        if (target.horizontalSpec != horizontalSpec) {
            target.horizontalSpec = horizontalSpec
            relayout = true
        }
        target.verticalSpec = verticalSpec
        target.paddingSpec = paddingSpec
        target.update(params, true, null, Orientation.Horizontal, relayout)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal.
        if (other == null || AlignedContentElement::class.java !== other.javaClass) return false
        other as AlignedContentElement
        return horizontalSpec == other.horizontalSpec && verticalSpec == other.verticalSpec && paddingSpec == other.paddingSpec
    }

    override fun hashCode(): Int {
        // Orientation and the boolean hashes are constants for every instance, so the result
        // varies only with the three specs, which matches equals.
        val result = horizontalSpec.hashCode() * 31
        val combined = StringFormatter.hashBoolean(
            StringFormatter.hashBoolean((Orientation.Horizontal.hashCode() + result) * 31, 961, true),
            31,
            false
        )
        val withVertical = (verticalSpec.hashCode() + combined) * 31
        val withPadding = (paddingSpec.hashCode() + withVertical) * 31
        return false.hashCode() + withPadding
    }
}
