// Stands in for the Compose runtime's SnapshotStateList.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList()
