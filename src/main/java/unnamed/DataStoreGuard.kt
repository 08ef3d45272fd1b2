/*
 * Adapts one FlowCollector to one of two jobs chosen by kind, sending results to delegate. With
 * kind 0 each value must be a RenderingResult. A Failure rethrows its stored error, a
 * CompletedResult passes only its inner value on, and FailureResult2 or TerminalState raises an
 * IllegalStateException. With any other kind each value must be a QueryOperation, which is turned
 * into a row event. Operations that map to no event are dropped instead of emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Collector whose behaviour is selected by [kind]: kind 0 unwraps DataStore states for
 * [delegate], any other kind turns change actions into row events for [delegate].
 */
class DataStoreGuard(val delegate: FlowCollector<Any?>, val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (val state = value as RenderingResult) {
                is Failure -> throw state.error
                is CompletedResult -> delegate.emit(state.value)
                is FailureResult2, is TerminalState ->
                    error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                else -> throw NoWhenBranchMatchedException()
            }
            else -> {
                val event: RowChange? = when (val action = value as QueryOperation) {
                    is Insert -> RowInserted(action.record)
                    is Update -> RowUpdated(action.record)
                    is Delete -> {
                        // A Delete gives a RowDeleted only when the old record has an id that is a
                        // non-null primitive; a missing or JSON null id gives no event.
                        // jsonPrimitive throws if the id is an object or array.
                        val idNode = action.oldRecord["id"]
                        if (idNode != null) {
                            val idScalar = idNode.jsonPrimitive
                            val id = if (idScalar is JsonNull) null else idScalar.content
                            if (id != null) RowDeleted(id) else null
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                if (event != null) {
                    delegate.emit(event)
                }
            }
        }
    }
}
