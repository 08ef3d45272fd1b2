// Stands in for Compose UI's ModifierNodeElement (jg3) and foundation-layout's SizeNode (c45), which SizeSpec builds.
package unnamed

// The node of foundation-layout's SizeElement (SizeSpec): width B, height C, min width D, min height E, enforced F.
class c45 {
    @JvmField var B = Float.NaN
    @JvmField var C = Float.NaN
    @JvmField var D = Float.NaN
    @JvmField var E = Float.NaN
    @JvmField var F = true
}

// Compose UI's ModifierNodeElement: e() creates the node, f(node) updates a reused one.
abstract class jg3<N> : Modifier {
    abstract fun e(): N

    abstract fun f(node: N)
}
