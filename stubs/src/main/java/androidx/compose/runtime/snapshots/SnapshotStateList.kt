// Stands in for the Compose runtime's SnapshotStateList.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : ArrayList<T>() {
    /** Counts the list's structural changes, so a reader can key work on its contents. */
    val modification: Int get() = modCount
}
