// Stands in for the Compose runtime's SnapshotStateMap: a map whose reads are recorded for the composing scope and whose changes recompose its readers.
package androidx.compose.runtime.snapshots

import unnamed.Composer

// Like the runtime's map, one map is equal only to itself (Any's equals), so readers are kept per map.
class SnapshotStateMap<K, V> : MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    override val size: Int
        get() {
            Composer.recordRead(this)
            return map.size
        }

    override fun isEmpty(): Boolean = size == 0

    override fun containsKey(key: K): Boolean {
        Composer.recordRead(this)
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        Composer.recordRead(this)
        return map.containsValue(value)
    }

    override fun get(key: K): V? {
        Composer.recordRead(this)
        return map[key]
    }

    override val keys: MutableSet<K>
        get() {
            Composer.recordRead(this)
            return map.keys
        }

    override val values: MutableCollection<V>
        get() {
            Composer.recordRead(this)
            return map.values
        }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            Composer.recordRead(this)
            return map.entries
        }

    override fun put(key: K, value: V): V? {
        val had = map.containsKey(key)
        val previous = map.put(key, value)
        if (!had || previous != value) Composer.recordWrite(this)
        return previous
    }

    override fun putAll(from: Map<out K, V>) {
        for ((key, value) in from) put(key, value)
    }

    override fun remove(key: K): V? {
        if (!map.containsKey(key)) return null
        val removed = map.remove(key)
        Composer.recordWrite(this)
        return removed
    }

    override fun clear() {
        if (map.isEmpty()) return
        map.clear()
        Composer.recordWrite(this)
    }
}
