// Stands in for the Compose runtime's SnapshotStateMap.
package androidx.compose.runtime.snapshots

class SnapshotStateMap<K, V> : MutableMap<K, V> by LinkedHashMap()
