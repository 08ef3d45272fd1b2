// Stands in for Compose UI's ModifierNodeElement and foundation-layout's SizeNode (c45), which SizeSpec builds.
package unnamed

// The node of foundation-layout's SizeElement (SizeSpec): width B, height C, min width D, min height E, enforced F.
class c45 {
    @JvmField var B = Float.NaN
    @JvmField var C = Float.NaN
    @JvmField var D = Float.NaN
    @JvmField var E = Float.NaN
    @JvmField var F = true
}

// Compose UI's ModifierNodeElement: create() makes the node, update(node) updates a reused one.
abstract class ModifierNodeElement<N> : Modifier {
    abstract fun create(): N

    abstract fun update(node: N)
}
