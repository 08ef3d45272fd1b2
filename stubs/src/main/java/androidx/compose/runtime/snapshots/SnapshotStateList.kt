// Stands in for the Compose runtime's SnapshotStateList: a list whose reads are recorded for the composing scope and whose changes recompose its readers.
package androidx.compose.runtime.snapshots

import unnamed.Composer

class SnapshotStateList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()

    /** Counts the list's structural changes, so a reader can key work on its contents. */
    val modification: Int
        get() {
            Composer.recordRead(this)
            return modCount
        }

    override val size: Int
        get() {
            Composer.recordRead(this)
            return items.size
        }

    override fun get(index: Int): T {
        Composer.recordRead(this)
        return items[index]
    }

    override fun set(index: Int, element: T): T {
        val previous = items.set(index, element)
        if (previous != element) Composer.recordWrite(this)
        return previous
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        modCount++
        Composer.recordWrite(this)
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        modCount++
        Composer.recordWrite(this)
        return removed
    }

    // Like the runtime's list, one list is equal only to itself; readers are kept per list.
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = System.identityHashCode(this)
}
