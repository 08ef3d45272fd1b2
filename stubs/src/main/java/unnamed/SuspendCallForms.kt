// Stands in for the forms in which compiled code calls kotlinx-coroutines' suspend functions: withContext and launch with a
// compiled suspend lambda as the block, and withContext, FlowCollector.emit, ReceiveChannel.receive, Flow.collect, Job.join and ChannelIterator.hasNext with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** withContext(context, block) where block is a compiled suspend lambda (a Function2 of receiver and continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runWith(context: CoroutineContext, block: Any): T =
    withContext(context, block as suspend CoroutineScope.() -> T)

object ContextSwitch {
    fun withContext(context: CoroutineContext, block: Any, cont: Continuation<Any?>): Any? =
        suspend { runWith<Any?>(context, block) }.startCoroutineUninterceptedOrReturn(cont)
}

fun <T> FlowCollector<T>.emit(value: T, cont: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(cont)

fun ReceiveChannel<*>.receive(cont: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(cont)

fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: FlowCollector<T>, cont: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(cont)

fun Job.join(cont: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(cont)

fun ChannelIterator<*>.hasNext(cont: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(cont)

/** coroutineScope(block) where block is a compiled suspend lambda with the scope as its receiver. */
@Suppress("UNCHECKED_CAST")
suspend fun coroutineScope(block: Any): Any? =
    kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)

object CoroutineBuilders {
    /** scope.launch(context, block = block) where block is a compiled suspend lambda; a null context is the scope's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /** scope.async(context, block = block) where block is a compiled suspend lambda; a null context is the scope's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?)
}
