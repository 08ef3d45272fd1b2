// Stands in for the kotlinx-coroutines flow internals (internal there, so Kotlin outside the library can't reach them) that the carried onCompletion/takeWhile and onStart/dropWhile copies (SafeFlowCollector, SafeFlowCollector2) and transformLatest's lambdas (FlowCollectLambda) use: SafeCollector, ThrowingCollector, invokeSafely, collectWhile's collector, dropWhile's, and ChannelFlowTransformLatest with its upstream collector.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** SafeCollector: the collector an operator's own block emits to; it passes values on (the context checks are not rebuilt). */
class SafeCollector<T>(@JvmField val collector: FlowCollector<T>, @JvmField val collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {
    }
}

/** dropWhile's collector: drops values while the predicate holds, then passes every value on. */
class DropWhileCollector(
    private val matched: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            collector.emit(value)
        } else if (predicate(value) != true) {
            matched.element = true
            collector.emit(value)
        }
    }
}

/** ThrowingCollector: what onCompletion's action gets after an upstream failure; emitting rethrows that failure. */
class ThrowingCollector(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}

/** invokeSafely: runs the completion action, keeping the upstream failure as suppressed by what the action throws. */
suspend fun <T> invokeSafely(collector: FlowCollector<T>, action: suspend (FlowCollector<T>, Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(collector, cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

/**
 * The merged collector class whose kind 2 is collectWhile's collector as takeWhile inlines it: values pass while the
 * predicate holds, then the flow is aborted (a guess from the call: its other kinds are in no file).
 */
class AbortingCollector<T>(private val kind: Int, private val predicate: suspend (Any?) -> Boolean, private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            collector.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}

/** ChannelFlowTransformLatest: the upstream flow and the transform run on its latest value. */
class TransformingFlow(@JvmField val flow: Flow<Any?>, @JvmField val transform: suspend (FlowCollector<Any?>, Any?) -> Unit)

/**
 * The merged collector class whose kind 0 is transformLatest's upstream collector: each value cancels the transform
 * still running for the one before and launches the next (a guess from the call: its other kinds are in no file).
 */
class UpstreamCollector(
    private val previous: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: TransformingFlow,
    private val collector: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        previous.element?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED, block = collectFlowByKind0(block, collector, value))
    }
}
