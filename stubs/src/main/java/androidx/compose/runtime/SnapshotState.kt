// Stand-in for the Compose runtime's snapshot state: plain holders whose reads and writes recompose the readers.
package androidx.compose.runtime

import unnamed.Composer

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(private var current: T) : MutableState<T> {
    override var value: T
        get() {
            Composer.recordRead(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                Composer.recordWrite(this)
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
