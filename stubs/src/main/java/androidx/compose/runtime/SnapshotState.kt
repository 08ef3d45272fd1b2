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

/** rememberUpdatedState(value): one remembered state that each composition sets to its current value. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
    var state = composer.rememberedValue()
    if (state === Composer.empty) {
        state = mutableStateOf(value)
        composer.updateRememberedValue(state)
    }
    (state as MutableState<T>).value = value
    return state
}
