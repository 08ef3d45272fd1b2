// Stands in for the kotlinx-collections-immutable builder pieces MapEntry reads, private there: the entries iterator, the builder's key iterator (builder, path, mod count, resetPath), the builder and a trie node cursor.
package unnamed

class EntryIteratorWrapper(@JvmField val iterator: Any?)

class MapBuilderIterator(@JvmField val builder: PersistentMapBuilder) {
    @JvmField var hasCurrent = false
    @JvmField var path: Any? = null
    @JvmField var pathIndex = 0
    @JvmField var expectedModCount = 0

    /** Its body is in no file: does nothing. */
    fun resetPath(keyHash: Int, node: Any?, key: Any?, pathIndex: Int, shift: Int, removing: Boolean) {}
}

class PersistentMapBuilder {
    @JvmField var root: Any? = null
    @JvmField var modCount = 0

    /** Its body is in no file: holds no key. */
    fun containsKey(key: Any?): Boolean = false

    /** Its body is in no file: keeps nothing, gives null. */
    fun put(key: Any?, value: Any?): Any? = null
}

class TrieNodeCursor(@JvmField val buffer: Array<Any?>, @JvmField val index: Int)
