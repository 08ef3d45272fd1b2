// Stands in for the library pieces whose compiled suspend bodies R8 merged into SuspendLambdaTask and that nothing here runs: a coroutineScope launch (case 0), Compose animation's Animatable (1, 7), Compose UI's scroll capture (9), foundation's draggable node (10, 11), kotlinx-coroutines' stateIn/shareIn sharing (12, 13), a frame loop (14), the text classifier lookup (15), a listener registry's callbackFlow (17), a single-runner mutex (18), a request queue (20) and the text input service session (22). Members are those the bodies call, as plain data and no-ops.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** MutableState's Java accessors, as compiled bodies call them. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> State<T>.getValue(): T = value

// ---- call forms with an explicit continuation

object CoroutineUtils {
    /** coroutineScope(block) with block a compiled suspend lambda. */
    @JvmStatic
    fun coroutineScope(block: Any, cont: Continuation<Any?>): Any? =
        suspend { unnamed.coroutineScope(block) }.startCoroutineUninterceptedOrReturn(cont)

    /** The input service's configuration as the session keeps it. */
    @JvmStatic
    fun snapshot(config: Any?): Any? = config
}

object FlowTerminal {
    /** Flow.first(predicate) with predicate a compiled suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<*>, predicate: Any, cont: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }.startCoroutineUninterceptedOrReturn(cont)
}

object FlowCollect {
    /** Flow.collectLatest(action) with action a compiled suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Flow<*>, action: Any, cont: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(cont)
}

object FlowOperators {
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

object Timeouts {
    /** withTimeoutOrNull(timeMillis, block) with block a compiled suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(timeMillis: Long, block: Any, cont: Continuation<Any?>): Any? =
        suspend { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(cont)
}

object DurationConversions {
    /** kotlinx's toDelayMillis: a duration as whole milliseconds for a timeout. */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

/** ProducerScope.awaitClose(block) as compiled bodies call it. */
@Suppress("UNCHECKED_CAST")
fun ResultUtils.awaitClose(scope: ProducerScope<*>, block: Function0<Any?>, cont: Continuation<Any?>): Any? =
    suspend { scope.awaitClose { block.invoke() } }.startCoroutineUninterceptedOrReturn(cont)

/** MonotonicFrameClock.withFrameNanos(onFrame) as compiled bodies call it. */
fun FrameDispatcher.awaitFrame(onFrame: Function1<Long, Any?>, cont: Continuation<Any?>): Any? =
    suspend { awaitFrame(onFrame) }.startCoroutineUninterceptedOrReturn(cont)

/** kotlinx's NO_VALUE symbol. */
object ObjectUtils {
    @JvmField val NO_VALUE: Any = Any()
}

/** A compiled suspend lambda whose body is in no file here: it does nothing. */
open class NoOpSuspendLambda : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = Unit
}

// ---- case 0 and 22: the nested block they run

interface LaunchScope
interface LaunchTarget
interface LaunchOptions

class NestedSuspendLambda : NoOpSuspendLambda {
    constructor(scope: Any?, block: Any?, target: Any?, options: Any?, completion: Continuation<Any?>?, kind: Int)
    constructor(service: Any?, start: Any?, frameClock: Any?, completion: Continuation<Any?>?, kind: Int)
}

// ---- cases 1 and 7: Animatable

/** A list entry that may fade in the first time its key shows. */
class ListEntry(@JvmField val key: Any?, @JvmField val animateOnAppear: Boolean)

// ---- case 9: scroll capture

/** IntRect: left, top, right, bottom. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object RectConversions {
    @JvmStatic
    fun toRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

interface ScrollCaptureHandler {
    fun captureImage(session: ScrollCaptureSession, bounds: IntBounds, cont: Continuation<Any?>): Any?
}

// ---- cases 10 and 11: draggable

interface DragScope

interface DragHandler {
    fun invoke(delegate: DragDelegate, cont: Continuation<Any?>): Any?
}

class DraggableNode(@JvmField val onDragStopped: Function3<Any?, Any?, Any?, Any?>)

class DragDelegate(@JvmField val scope: DragScope, @JvmField val node: DraggableNode, @JvmField val orientation: Orientation)

/** DragStopped: the velocity packed as VelocityValue packs it. */
class DragStoppedEvent(@JvmField val velocity: Long)

// ---- cases 12 and 13: stateIn's sharing

/** The shared state flow as the sharing coroutine writes it. */
class MutableFlowState(initial: Any?) : FlowCollector<Any?> {
    private val flow = MutableStateFlow(initial)

    override suspend fun emit(value: Any?) {
        flow.value = value
    }

    fun updateState(expected: Any?, value: Any?) {
        flow.value = value
    }

    fun subscriptionCount(): StateFlow<Int> = MutableStateFlow(0)
}

/** SharingStarted.command's flow body. */
class CommandLambda(policy: Any?, completion: Continuation<Any?>?) : NoOpSuspendLambda()

class FilterLambda(arity: Int, completion: Continuation<Any?>?, kind: Int) : NoOpSuspendLambda()

class FirstMatchLambda(arity: Int, completion: Continuation<Any?>?, kind: Int) : NoOpSuspendLambda()

/** The channel flow built from the command block; it emits nothing here. */
class BufferedFlow(block: Any?, source: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) : Flow<Any?> by emptyFlow()

class FilteredFlow(source: Flow<Any?>, predicate: Any?) : Flow<Any?> by source

// ---- case 14: the frame loop

/** The frame-policy context key the loop refuses. */
object ContextKeys {
    @JvmField val FRAME_POLICY: CoroutineContext.Key<*> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object PolicyErrors {
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()
}

interface FrameTicker

/** The snapshotFlow block reading the scope's state. */
class ScopeStateLambda(scope: CoroutineScope, kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

class AwaitLambda(arity: Int, completion: Continuation<Any?>?, kind: Int) : NoOpSuspendLambda()

/** The per-frame block. */
class FrameLambda(state: MutableState<Any?>, ticker: FrameTicker, ref: kotlin.jvm.internal.Ref.FloatRef, scope: CoroutineScope, kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

// ---- case 15: the text classifier

/** Mutex as compiled bodies call it: lock with an explicit continuation, unlock(owner). */
class AsyncLock {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun lock(cont: Continuation<Any?>): Any? = suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(cont)

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}

class ClassifierHolder(@JvmField val lock: AsyncLock) {
    @JvmField var classifier: TextClassifier? = null
}

class ClassifierLoadLambda(holder: ClassifierHolder, completion: Continuation<Any?>?, kind: Int) : NoOpSuspendLambda()

class ClassifyLambda(classifier: TextClassifier?, block: Any?, completion: Continuation<Any?>?, kind: Int) : NoOpSuspendLambda()

// ---- case 17: the listener registry

interface ListenerOwner
interface ListenerSink

class ListenerTable(@JvmField val counter: Any, @JvmField val entries: Any)

class ListenerRegistry(@JvmField val table: ListenerTable)

class ListenerLambda(kind: Int, sink: ListenerSink, scope: ProducerScope<*>)

class ListenerEntry(@JvmField val listener: Any?, @JvmField val owner: ListenerOwner)

class ListenerId(@JvmField val id: Int)

/** The awaitClose block that drops the listener. */
class RemoveListenerLambda(registry: ListenerRegistry, id: ListenerId, owner: ListenerOwner, kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

// ---- case 18: the single runner

class ActiveTask(@JvmField val job: Job, @JvmField val value: Any?)

// ---- case 20: the request queue

class RequestProcessor(@JvmField val queue: ReceiveChannel<Any?>) {
    @JvmField var target: Any? = null
    @JvmField var activeJob: Job? = null

    fun process(target: RequestTarget, request: Request, cont: Continuation<Any?>): Any? = Unit
}

// ---- case 22: the text input service session

interface ServiceToken

interface ServiceHost {
    fun registry(): MutableCollection<Any?>
}

class InputService(@JvmField val config: Any?, @JvmField val dispatcher: CoroutineContext)

class SessionState {
    @JvmField var handle: Any? = null
}

interface SessionOwner {
    val session: Any?
}

class ServiceStartLambda(service: InputService, completion: Continuation<Any?>?)
