// Stands in for what Compose foundation's MouseWheelScrollingLogic (FlingBehavior) runs on: ScrollingLogic (ScrollLogic) and its scopes, its velocity trackers, the wheel delta and its channel, animation-core's AnimationState/animateTo (AnimationValue, Animations) and the compiled lambdas of dispatchMouseWheelScroll.
package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.supervisorScope

/** foundation's ScrollScope. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** ScrollingLogic: maps deltas onto the orientation's axis, reversed when asked, and scrolls the state by them. */
class ScrollLogic(
    @JvmField val scrollableState: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingBehavior: ScrollFlingBehavior,
) {
    /** The state's scope (outerStateScope): a scroll goes to dispatchRawDelta. */
    @JvmField val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = scrollableState.dispatchRawDelta(pixels)
    }

    /** The NestedScrollScope that scroll blocks run in. */
    @JvmField val nestedScope = ScrollScopeHolder(this)

    fun reverseDelta(delta: Float): Float = if (reverseDirection) delta * -1f else delta

    fun reverseOffset(offset: Long): Long = if (reverseDirection) offset xor -0x7fffffff80000000L else offset

    fun toOffset(delta: Float): Long =
        if (orientation == Orientation.Horizontal) VelocityValue.pack(delta, 0f) else VelocityValue.pack(0f, delta)

    fun toFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Float.fromBits((offset shr 32).toInt()) else VelocityValue.yOf(offset)

    /** performScroll: the axis part of [offset] goes to the scope; returns the consumed offset. */
    fun performScroll(scope: ScrollScope, offset: Long, source: Int): Long =
        reverseOffset(toOffset(scope.scrollBy(toFloat(reverseOffset(offset)))))
}

/** The NestedScrollScope of a ScrollingLogic. */
class ScrollScopeHolder(@JvmField val logic: ScrollLogic) {
    /** Scrolls by the whole wheel delta at once (the delta as shouldApplyImmediately dispatches it). */
    fun dispatchDelta(logic: ScrollLogic, delta: WheelDelta) {
        logic.performScroll(logic.scrollScope, logic.reverseOffset(delta.value), 1)
    }
}

/** android's ScrollConfig holder: the platform ViewConfiguration that gives the wheel scroll factors. */
class ViewConfigHolder(@JvmField val configuration: ViewConfiguration)

/** foundation's ScrollConfig. */
interface ScrollConfig

/** MouseWheelScrollingLogic's state: the scrolling logic, density, the x/y velocity trackers and whether a wheel scroll runs. */
open class ScrollHandler(scrollLogic: ScrollLogic, config: ScrollConfig, density: ScreenDensity) {
    @JvmField val scrollingState = scrollLogic
    @JvmField var density = density
    @JvmField val velocityTrackers = VelocityTrackers()

    /** isScrolling. */
    @JvmField var defaultResult = false

    /** userScroll: runs the block in the logic's nested scope, ignoring cancellation by other scrolls. */
    suspend fun scroll(block: suspend ScrollScopeHolder.() -> Unit) {
        defaultResult = true
        supervisorScope { block.invoke(scrollingState.nestedScope) }
        defaultResult = false
    }

    /** onScrollStopped: the logic flings with the velocity. */
    suspend fun onFling(velocity: VelocityValue) {
        val result = Ref.ObjectRef<VelocityValue>()
        result.element = velocity
        SpringOffsetAnimator(scrollingState, result, velocity).invoke(scrollingState.nestedScope)
    }
}

/** MouseWheelVelocityTracker: one differential tracker per axis. */
class VelocityTrackers {
    @JvmField val x = VelocityTracker1D()
    @JvmField val y = VelocityTracker1D()
}

/** ui's VelocityTracker1D for differential data (each point is a delta) with the impulse strategy. */
class VelocityTracker1D {
    private val deltas = FloatArray(20)
    private val times = LongArray(20)
    private var index = -1
    private var count = 0

    fun addDataPoint(dataPoint: Float, timeMillis: Long) {
        index = (index + 1) % 20
        deltas[index] = dataPoint
        times[index] = timeMillis
        count = min(count + 1, 20)
    }

    /** Velocity in px/s from the points of the last 100 ms (no gap over 40 ms), clamped to maxVelocity. */
    fun calculateVelocity(maxVelocity: Float): Float {
        var n = 0
        while (n < count) {
            val i = (index - n + 20) % 20
            val age = times[index] - times[i]
            val gap = if (n == 0) 0L else times[(i + 1) % 20] - times[i]
            if (age > 100L || gap > 40L) break
            n++
        }
        if (n < 2) return 0f
        // Oldest to newest, as the impulse strategy works.
        var work = 0f
        for (k in n - 1 downTo 1) {
            val cur = (index - k + 1 + 20) % 20
            val prev = (index - k + 20) % 20
            val dt = times[cur] - times[prev]
            if (dt == 0L) continue
            val vCurr = deltas[cur] / dt
            val vPrev = sign(work) * sqrt(2 * abs(work))
            work += (vCurr - vPrev) * abs(vCurr)
            if (k == n - 1) work *= 0.5f
        }
        val velocity = sign(work) * sqrt(2 * abs(work)) * 1000f
        return velocity.coerceIn(-maxVelocity, maxVelocity)
    }
}

/** MouseWheelScrollDelta: the packed offset, its time and whether it applies without animation. */
class WheelDelta(@JvmField val value: Long, @JvmField val time: Long, @JvmField val immediate: Boolean) {
    /** plus: the offsets added, the later time, immediate if either is. */
    fun merge(other: WheelDelta): WheelDelta =
        WheelDelta(PointerOffset.plus(value, other.value), max(time, other.time), immediate || other.immediate)
}

/** ui's PointerEvent: its changes and type (12 is Scroll). */
class PointerEventData(@JvmField val changes: List<Sample>, @JvmField val type: Int)

/** MouseWheelScrollableKt's isLowScrollingDelta. */
object MouseWheelScrollableKt {
    @JvmStatic
    fun isNearZero(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
}

/** The wheel's Channel(UNLIMITED) as the compiled code calls it: offer gives ChannelFailure when it fails. */
class EventChannel {
    private val channel = Channel<WheelDelta>(Channel.UNLIMITED)

    fun offer(element: WheelDelta): Any = if (channel.trySend(element).isSuccess) element else ChannelFailure

    fun poll(): WheelDelta? = channel.tryReceive().getOrNull()

    suspend fun receive(): WheelDelta = channel.receive()
}

/** ChannelResult's failed state. */
object ChannelFailure

object ChannelFactory {
    /** Channel$default(capacity, onBufferOverflow, onUndeliveredElement, mask): an unlimited channel. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: Any?): EventChannel = EventChannel()
}

/** animation-core's AnimationState<Float>: value, velocity and whether an animation runs on it. */
class AnimationValue(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField var isRunning = false
}

/** animation-core's AnimationState(), copy and animateTo for a float state. */
object Animations {
    /** AnimationState$default(initialValue, initialVelocity, mask). */
    @JvmStatic
    fun createState(initialValue: Float, initialVelocity: Float, mask: Int): AnimationValue =
        AnimationValue(initialValue, initialVelocity)

    /** copy$default(value = targetValue): bit 2 of the mask keeps the state's velocity. */
    @JvmStatic
    fun animateCopy(state: AnimationValue, targetValue: Float, initialVelocity: Float, durationMillis: Int): AnimationValue =
        AnimationValue(targetValue, if ((durationMillis and 2) != 0) state.velocity else initialVelocity)

    /** animateTo with a tween, one step a frame of the context's frame clock; the block may cancel it. */
    @JvmStatic
    suspend fun run(state: AnimationValue, targetValue: Float, spec: AnimationSpecs, sequential: Boolean, block: AnimationBlock) {
        val clock = FrameClocks.clockOf(coroutineContext)
        val start = state.value
        val easing = spec.easing as CubicEasing
        var startNanos = -1L
        state.isRunning = true
        while (state.isRunning) {
            val frameNanos = clock.awaitFrame { it } as Long
            if (startNanos < 0L) startNanos = frameNanos
            val playMillis = (frameNanos - startNanos) / 1_000_000L
            val fraction = if (spec.durationMillis == 0) 1f else min(1f, playMillis.toFloat() / spec.durationMillis)
            state.value = start + (targetValue - start) * easing.transform(fraction)
            block.invoke(state)
            if (fraction >= 1f) state.isRunning = false
        }
    }
}

/** dispatchMouseWheelScroll's userScroll block: the animation loop. */
class ScrollAnimationBlock(
    private val distance: Ref.FloatRef,
    private val animation: Ref.ObjectRef<AnimationValue>,
    private val pending: Ref.ObjectRef<WheelDelta>,
    private val threshold: Float,
    private val behavior: FlingBehavior,
    private val speed: Float,
    private val logic: ScrollLogic,
    completion: Any?,
) : suspend (ScrollScopeHolder) -> Unit {
    override suspend fun invoke(scope: ScrollScopeHolder) =
        animateValueCoroutine(scope, distance, animation, pending, threshold, behavior, speed, logic)
}

/** animateMouseWheelScroll's frame block: scrolls by the step, cancels when not all is consumed or the callback asks. */
class AnimationBlock(
    private val lastValue: Ref.FloatRef,
    private val behavior: FlingBehavior,
    private val scope: ScrollScopeHolder,
    private val shouldCancel: FlingStepCallback,
    kind: Int,
) : (AnimationValue) -> Unit {
    override fun invoke(state: AnimationValue) {
        val delta = state.value - lastValue.element
        if (!MouseWheelScrollableKt.isNearZero(delta)) {
            val consumed = behavior.computeDistance(scope, delta)
            if (!MouseWheelScrollableKt.isNearZero(delta - consumed)) {
                state.isRunning = false
                return
            }
            lastValue.element += delta
        }
        if (shouldCancel.invoke(lastValue.element)) {
            state.isRunning = false
        }
    }
}

/** The cancel check: folds queued deltas into the target; asks for another pass if distance is left. */
class FlingStepCallback(
    private val behavior: FlingBehavior,
    private val pending: Ref.ObjectRef<WheelDelta>,
    private val distance: Ref.FloatRef,
    private val logic: ScrollLogic,
    private val again: Ref.BooleanRef,
    kind: Int,
) : (Float) -> Boolean {
    override fun invoke(lastValue: Float): Boolean {
        val next = FlingBehavior.collectPending(behavior.velocityChannel) ?: return false
        behavior.velocityTrackers.x.addDataPoint(Float.fromBits((next.value shr 32).toInt()), next.time)
        behavior.velocityTrackers.y.addDataPoint(VelocityValue.yOf(next.value), next.time)
        pending.element = pending.element.merge(next)
        distance.element = logic.toFloat(logic.reverseOffset(pending.element.value))
        again.element = !MouseWheelScrollableKt.isNearZero(distance.element - lastValue)
        return true
    }
}

/** busyReceive: the next delta from the wheel channel. */
class ScopedTask(private val behavior: FlingBehavior, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = behavior.velocityChannel.receive()
}

/** tryReceive().getOrNull() on the channel. */
class ChannelPoll(private val channel: EventChannel, kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.poll()
}

/** untilNull's sequence block: yields polled elements until the first null. */
class GeneratorBlock(private val poll: ChannelPoll, completion: Any?, kind: Int) {
    suspend fun SequenceScope<Any?>.generate() {
        while (true) yield(poll.invoke() ?: break)
    }
}

/** kotlin's iterator { } over a GeneratorBlock. */
object SequenceFactory {
    @JvmStatic
    fun iteratorOf(block: GeneratorBlock): Iterator<Any?> = iterator { with(block) { generate() } }
}

/** doFlingAnimation's reverse scope: a fling step scrolls through the nested scope (post-fling), reversed back. */
class OffsetScope(private val logic: ScrollLogic, private val receiver: ScrollScopeHolder) : ScrollScope {
    override fun scrollBy(pixels: Float): Float =
        logic.reverseDelta(logic.toFloat(receiver.logic.performScroll(receiver.logic.scrollScope, logic.toOffset(pixels), 2)))
}
