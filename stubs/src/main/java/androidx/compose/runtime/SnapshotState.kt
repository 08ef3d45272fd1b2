// Stand-in for the Compose runtime's snapshot state: plain holders whose reads and writes recompose the readers; StateFlow.collectAsState collects into one.
package androidx.compose.runtime

import unnamed.Composer
import unnamed.ValuePolicy

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(private var current: T, private val policy: ValuePolicy? = null) : MutableState<T> {
    override var value: T
        get() {
            Composer.recordRead(this)
            return current
        }
        set(value) {
            if (!(policy?.equivalent(current, value) ?: (current == value))) {
                current = value
                Composer.recordWrite(this)
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

fun <T> mutableStateOf(value: T, policy: ValuePolicy): MutableState<T> = SnapshotMutableState(value, policy)

/** neverEqualPolicy(): no two values are equivalent, so every write is a change. */
fun neverEqualPolicy(): ValuePolicy = ValuePolicy { _, _ -> false }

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

/** StateFlow.collectAsState(): a remembered state that the flow's values are collected into, so a new value recomposes the reader. */
@Suppress("UNCHECKED_CAST")
fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): State<T> {
    var state = composer.rememberedValue()
    if (state === Composer.empty) {
        state = mutableStateOf(flow.value)
        composer.updateRememberedValue(state)
    }
    val target = state as MutableState<T>
    val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
    unnamed.Effects.launchedEffect(collect as Function2<Any?, Any?, Any?>, composer, flow)
    return target
}
