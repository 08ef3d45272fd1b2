// Stands in for IntValueKey's library base, an element that only creates its node (no update; no library class found matches), and the node it makes.
package unnamed

abstract class ValueKeyBase {
    abstract fun create(): Any
}

class IntValueNode(@JvmField var value: Int)
