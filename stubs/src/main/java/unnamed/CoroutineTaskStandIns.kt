// Stands in for the library pieces whose compiled suspend bodies R8 merged into CoroutineTask and that nothing here runs: Compose foundation's text input session (cases 0, 3, 4), ktor's writer and content converter and its OkHttp websocket engine (2, 6, 8), animation-core's Animatable (7), the image loader's request run (9), the Compose runtime's Recomposer run loop (10), foundation's tap/press gesture detection (13, 14) and its mouse-wheel drag dispatch (15). Members are those the bodies call, as plain data and no-ops.
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ---- case 0: LegacyPlatformTextInputServiceAdapter.startInput

class LegacyInputAdapter {
    @JvmField var currentRequest: TextInputRequest? = null
}

interface TextInputSessionScope {
    val view: View

    /** startInputMethod: suspends for as long as the session lives. */
    fun startInputMethod(request: TextInputRequest, cont: Continuation<Any?>): Any?
}

/** KotlinNothingValueException: a function returning Nothing returned. */
class NothingValueException(mask: Int) : RuntimeException()

class InputMethodManagerWrapper(@JvmField val view: View)

interface TextInputHost

class LocalToScreenMapper(@JvmField val host: TextInputHost)

class TextInputRequest(@JvmField val view: View, @JvmField val mapper: LocalToScreenMapper, @JvmField val inputMethodManager: InputMethodManagerWrapper)

object HandwritingSupport {
    /** Stylus handwriting is off here. */
    @JvmField var isEnabled = false
}

/** The stylus-handwriting watcher the session launches; nothing to watch here. */
class LaunchedTask(adapter: LegacyInputAdapter, inputMethodManager: InputMethodManagerWrapper, completion: Continuation<Any?>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

// ---- cases 3 and 4: the legacy text field's session and its bring-into-view

class MeasureParams(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontLoader: Any?)

/** The snapshotFlow block that reads the field's value state. */
class ValueReader(private val state: MutableState<Any?>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

class EditorState(@JvmField val measureParams: MeasureParams) {
    // What CoroutineTask2's range lookup reads and sets: the current value, the offset mapping, the value callback and the pending selection.
    @JvmField var current = EditorSnapshot(EditorContent(""))
    @JvmField var offsetMapper: OffsetMapping? = null
    @JvmField var valueSink = ValueSink { }
    @JvmField var pendingSelection: TextRanges? = null

    fun snapshot(): EditorSnapshot = current

    companion object {
        /** TextFieldValue.copy(selection): the content keeps no selection here. */
        @JvmStatic
        fun withSelection(content: EditorContent, selection: Long): Any? = EditorSnapshot(content)
    }
}

interface InputSessionHost

class EditProcessorHolder

/** The collector that hands each new value to the input session. */
class SelectionCollector(state: EditorState, host: InputSessionHost, holder: EditProcessorHolder, handler: ImeActionHandler, kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

object CoroutineSupport {
    @JvmStatic
    fun endInputSession(state: EditorState) {
    }
}

interface ViewportRequester {
    fun bringIntoView(rect: BoundingBox, cont: Continuation<Any?>): Any?
}

class TextLayoutInput(@JvmField val text: AnnotatedTextContent)

class AnnotatedTextContent(@JvmField val content: String)

class TextLayout(@JvmField val input: TextLayoutInput) {
    fun cursorRect(offset: Int): BoundingBox = BoundingBox.EMPTY
}

class LayoutResultHolder(@JvmField val layout: TextLayout)

interface TextStyleSpec
interface DensitySpec
interface FontLoader

object TextSizes {
    /** The packed size of one line of default text; nothing is measured here. */
    @JvmStatic
    fun defaultSize(style: TextStyleSpec, density: DensitySpec, fontLoader: FontLoader): Long = 0L
}

// ---- cases 2, 6 and 8: ktor's writer, content converter and OkHttp websocket engine

interface WriteChannel {
    fun cancel(cause: Throwable?)
    fun flushAndClose(cont: Continuation<Any?>): Any?
}

class WriterScope(@JvmField val channel: WriteChannel, @JvmField val coroutineContext: kotlin.coroutines.CoroutineContext)

interface ContentChannel
interface ValueType
interface MediaTypeSpec

interface ContentConverter {
    fun convert(type: ValueType, contentType: MediaTypeSpec, charset: java.nio.charset.Charset, channel: ContentChannel, cont: Continuation<Any?>): Any?
}

interface HttpRequest
interface SocketListener

interface PendingListener {
    fun await(cont: Continuation<Any?>): Any?
}

interface CallHandle {
    fun cancel()
}

interface WebSocketConnection {
    val call: CallHandle
    fun send(opcode: Int, data: Any): Boolean
    fun close(message: String, code: Short): Boolean
}

interface HttpClient {
    fun newWebSocket(request: HttpRequest, listener: SocketListener): WebSocketConnection
}

class SocketSession(@JvmField val client: HttpClient, @JvmField val listener: PendingListener, @JvmField val outgoing: Any)

class CloseReason(@JvmField val code: Short, @JvmField val message: String)

object CloseReasons {
    @JvmField val DEFAULT = CloseReason(1000, "")
}

open class Frame(@JvmField val data: ByteArray)
class BinaryFrame(data: ByteArray) : Frame(data)
class TextFrame(data: ByteArray) : Frame(data)
class CloseFrame(data: ByteArray) : Frame(data)

object Frames {
    /** The close code (the first two bytes) and the reason after it. */
    @JvmStatic
    fun readReason(frame: CloseFrame): CloseReason {
        val data = frame.data
        if (data.size < 2) return CloseReasons.DEFAULT
        val code = ((data[0].toInt() and 0xff) shl 8 or (data[1].toInt() and 0xff)).toShort()
        return CloseReason(code, String(data, 2, data.size - 2, Charsets.UTF_8))
    }
}

class UnexpectedFrameException(frame: Frame) : IllegalStateException("unexpected frame " + frame)

class ByteChunk(@JvmField val bytes: ByteArray)

object ByteStrings {
    @JvmField val END_OF_CHAIN: Any = Any()

    @JvmStatic
    fun encodeUtf8(text: String): ByteChunk = ByteChunk(text.toByteArray(Charsets.UTF_8))
}

/** The outgoing channel's iterator with hasNext taking the caller's continuation. */
class EventIterator(outgoing: Any) {
    private val iterator = (outgoing as kotlinx.coroutines.channels.ReceiveChannel<*>).iterator()

    fun hasNext(cont: Continuation<Any?>): Any? = iterator.hasNext(cont)

    fun next(): Any? = iterator.next()
}

// ---- case 7: animation-core

class AnimatedValue {
    @JvmField val targetState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    fun value(): Any? = targetState.value

    /** snapTo(target). */
    fun snapTo(cont: Continuation<Any?>, target: Any?): Any? {
        targetState.value = target
        return Unit
    }

    companion object {
        /** animateTo$default: no frame clock here, so the value is at its target at once. */
        @JvmStatic
        fun animateTo(value: AnimatedValue, target: Any?, spec: AnimationSpecs, initialVelocity: Any?, cont: Continuation<Any?>, mask: Int): Any? {
            value.targetState.value = target
            return Unit
        }
    }
}

class AnimationTask(animated: AnimatedValue, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

interface AnimationConfig

object Easings {
    @JvmField val LINEAR: Any = CubicEasing(0f, 0f, 1f, 1f)

    /** FastOutSlowInEasing, the default easing of tween. */
    @JvmField val DEFAULT: Any = AnimationSpecs.fastOutSlowInEasing

    @JvmStatic
    fun run(animated: AnimatedValue, config: AnimationConfig, state: MutableState<*>, cont: Continuation<Any?>): Any? = Unit
}

// ---- case 9: the image loader

interface LoadOwner
interface ResultTarget
interface LoadListener
interface CancellationToken

class RequestOptions(@JvmField val key: String?)

class LoadRequest(@JvmField val options: RequestOptions)

class LoadOperation(owner: LoadOwner, key: String?, index: Int, chain: LoadOwner, target: ResultTarget, listener: LoadListener, cancellable: Boolean) {
    fun run(cont: Continuation<Any?>): Any? = null
}

// ---- case 10: the Recomposer's runRecomposeAndApplyChanges

enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

class LinkMap(private val map: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun get(key: Any?): Any? = map[key]

    fun withEntry(key: Any?, value: Any?): LinkMap = LinkMap(map + (key to value))
}

class LinkedSet(@JvmField val head: Any?, @JvmField val tail: Any?, @JvmField val links: LinkMap) {
    fun isEmpty(): Boolean = links.get(head) == null && !links.containsKey(head)
}

class ScopeOwner {
    fun invalidate(record: ScopeRecord, instance: Any?) {
    }
}

class ScopeRecord(@JvmField val owner: ScopeOwner?)

class SlotTable(@JvmField val items: List<Any?>)

class CompositionState(@JvmField val slotTable: SlotTable)

class RunnerStateFlow {
    @JvmField var value: RunnerState = RunnerState.Inactive

    fun getValue(): Any = value
}

class RecomposeRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = RunnerStateFlow()
    @JvmField var runnerJob: kotlinx.coroutines.Job? = null
    @JvmField val info = Any()

    fun pendingWork(): Any? = null

    fun knownCompositions(): List<CompositionState> = emptyList()

    companion object {
        @JvmField val runningRunners = java.util.concurrent.atomic.AtomicReference(LinkedSet(null, null, LinkMap()))
    }
}

fun java.util.concurrent.atomic.AtomicReference<LinkedSet>.getValue(): Any? = get()

object RunnerRegistry {
    @JvmStatic
    fun remove(info: Any) {
    }
}

object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class ApplyObserverTask(kind: Int, runner: RecomposeRunner)

class ObserverHandle(kind: Int, observer: ApplyObserverTask) {
    fun dispose() {
    }
}

object GlobalSnapshots {
    @JvmField val NO_OP: Any = Any()
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<ApplyObserverTask> = emptyList()

    @JvmStatic
    fun advance(block: Any) {
    }
}

interface RecomposeCallback
interface FrameClockSource

/** The Recomposer's run-loop body (kind 26) and the pointer-scope next-event wait (kind 5). */
class ContextTask(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}

object Internals {
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        if (offset < 0 || count < 0 || offset + count > size) throw IndexOutOfBoundsException()
    }

    @JvmStatic
    fun coroutineScope(block: Any, cont: Continuation<Any?>): Any? = ContextSwitch.withContext(kotlin.coroutines.EmptyCoroutineContext, block, cont)
}

// ---- cases 13 and 14: tap and press gestures

interface PointerScope
interface GestureState
interface GestureConfig

class PressScope(@JvmField val pointerScope: PointerScope)

class GestureTask(@JvmField val scope: CoroutineScope, vararg captures: Any?)

object Gestures {
    /** awaitEachGesture: no pointer input here, so no gesture comes. */
    @JvmStatic
    fun detect(pointerScope: PointerScope, task: GestureTask, cont: Continuation<Any?>): Any? = Unit
}

// ---- case 15: the mouse-wheel drag dispatch

class AxisVelocityTracker {
    fun addDataPoint(value: Float, time: Long) {
    }
}

class VelocityPair(@JvmField val xTracker: AxisVelocityTracker, @JvmField val yTracker: AxisVelocityTracker)

interface ScrollAxis {
    fun axisValue(offset: Long): Float
    fun applyDirection(offset: Long): Long
    fun reverse(offset: Long): Long
    fun toOffset(delta: Float): Long
    fun dispatchDelta(offset: Long)
}

interface DragScrollScope {
    fun scrollBy(source: Int, offset: Long): Long
}

class DragTracker(@JvmField val orientation: ScrollAxis, @JvmField val velocityTrackers: VelocityPair, @JvmField val events: kotlinx.coroutines.channels.Channel<WheelDelta>) {
    companion object {
        /** The queued deltas summed, or null when none wait. */
        @JvmStatic
        fun pollLatest(events: kotlinx.coroutines.channels.Channel<WheelDelta>): WheelDelta? {
            var sum: WheelDelta? = null
            while (true) {
                val next = events.tryReceive().getOrNull() ?: return sum
                sum = sum?.merge(next) ?: next
            }
        }
    }
}

class NextEventTask(events: Any, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (this.events as kotlinx.coroutines.channels.ReceiveChannel<*>).receive()

    private val events = events
}
