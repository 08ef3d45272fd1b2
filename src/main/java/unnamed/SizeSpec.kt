package unnamed

data class SizeSpec(
    val width: Float = Float.NaN,
    val height: Float = Float.NaN,
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val enforced : Boolean = true
) : ModifierNodeElement<c45>() {
    override fun create(): c45 = c45().apply {
        B = width
        C = height
        D = minWidth
        E =minHeight
        F =enforced
    }

    /**
     * Must write the same fields as create(), so a reused node matches a freshly created one.
     */
    override fun update(node: c45) {
        node.B = width
        node.C = height
        node.D = minWidth
        node.E =minHeight
        node.F =enforced
    }
}
