// Stand-in for the Compose runtime's snapshot state: a plain holder until the composer stand-in makes writes recompose.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

private class SnapshotMutableState<T>(override var value: T) : MutableState<T>

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
