/*
 * Turns mouse-wheel input into animated scrolling followed by a fling. canScrollFling sums a
 * pointer event's scroll deltas and scales them by the platform scroll factors. It then offers the
 * result to velocityChannel when the target can still scroll that way. dispatchScroll feeds a
 * delta, and any already queued ones, to the x and y velocity trackers, merges them, and runs a
 * ScrollAnimationBlock through scroll. It then flings with the tracked velocity, or with one
 * derived from the distance. Offsets travel as Longs, with x float bits in the high 32 bits and y
 * in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

class FlingBehavior(
    scrollLogic: ScrollLogic,
    val viewConfiguration: ViewConfigHolder,
    config: ScrollConfig,
    density: ScreenDensity
) : ScrollHandler(scrollLogic, config, density) {

    var animationState: AnimationValue? = null

    // Wheel deltas queued until the running scroll picks them up
    val velocityChannel: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

    /**
     * Converts upVel to an offset on the scrolling axis through reverseDelta and toOffset, and
     * passes it to the scope's performScroll with argument 1. It then maps the returned offset
     * back to a signed float on that axis with reverseOffset and toFloat.
     */
    fun computeDistance(tv: ScrollScopeHolder, upVel: Float): Float {
        val logic = scrollingState
        val offset = logic.toOffset(logic.reverseDelta(upVel))
        val scopeLogic = tv.logic
        return logic.toFloat(logic.reverseOffset(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)))
    }

    suspend fun dispatchScroll(logic: ScrollLogic, delta: WheelDelta, factor: Float, speedLimit: Float) {
        val trackers = velocityTrackers
        // The Ref cells let ScrollAnimationBlock read and replace the pending delta, distance and
        // animation state while scroll runs. This method then sees the final values afterwards.
        val pending = Ref.ObjectRef<WheelDelta>()
        pending.element = delta
        val time = delta.time
        val offset = delta.value
        // Each half of the packed offset is fed to its own tracker at the delta's time: the high
        // 32 bits as x, the low 32 bits as y.
        trackers.x.addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        trackers.y.addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Deltas already waiting in the channel are sampled and merged into the first one before
        // scrolling, so a burst of wheel events is handed to scroll as one combined distance.
        val queued = collectPending(velocityChannel)
        if (queued != null) {
            val queuedTime = queued.time
            val queuedOffset = queued.value
            trackers.x.addDataPoint(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
            trackers.y.addDataPoint(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime)
            pending.element = (pending.element as WheelDelta).merge(queued)
        }
        val distance = Ref.FloatRef()
        distance.element = logic.toFloat(logic.reverseOffset((pending.element as WheelDelta).value))
        // Returns without scrolling or flinging when the merged delta leaves almost nothing along
        // the axis.
        if (MouseWheelScrollableKt.isNearZero(distance.element)) {
            return
        }
        val animation = Ref.ObjectRef<AnimationValue>()
        animation.element = Animations.createState(0.0f, 0.0f, 30)
        scroll(ScrollAnimationBlock(distance, animation, pending, factor, this, speedLimit, logic, null))

        // Velocity is read only after scroll returns, so any samples added to the trackers while
        // the block runs count toward the fling.
        var velocity = VelocityValue.pack(
            trackers.x.calculateVelocity(Float.MAX_VALUE),
            trackers.y.calculateVelocity(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by speedLimit
            val limited = Math.min(Math.abs(distance.element) / 100.0f, speedLimit)
            val speed = logic.reverseDelta(Math.signum(distance.element)) * limited * 1000.0f
            // Zero speed stays zero; otherwise the whole speed goes on the orientation's axis and
            // the other component is 0.
            velocity = if (speed == 0.0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                VelocityValue.pack(speed, 0.0f)
            } else {
                VelocityValue.pack(0.0f, speed)
            }
        }
        onFling(VelocityValue(velocity))
    }

    /**
     * Returns true when the summed wheel delta points in a direction the scrollable target can
     * still move and velocityChannel accepted it. When the target cannot scroll that way, it
     * returns defaultResult.
     */
    fun canScrollFling(velocity: PointerEventData): Boolean {
        val density = this.density
        val config = viewConfiguration.configuration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above SDK 26 the platform's scaled per-unit scroll factors are used; otherwise a fixed
        // 64 dp converted to pixels. Both are negated, so a positive wheel value becomes a
        // negative offset before the axis mapping.
        val verticalFactor = -(if (sdk > 26) config.scaledVerticalScrollFactor else density.toPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) config.scaledHorizontalScrollFactor else density.toPx(64.0f))
        val changes = velocity.changes
        var sum = PointerOffset(0L)
        val size = changes.size
        var canScroll = false
        var index = 0
        var total: Long
        // total is read at the top of each pass, before the exit check, so after the loop it holds
        // the sum of every change's scrollDelta. Example: deltas (0, 1) and (0, 2) leave total
        // packed as (0, 3).
        while (true) {
            total = sum.packedValue
            if (index >= size) {
                break
            }
            sum = PointerOffset(PointerOffset.plus(total, changes[index].scrollDelta))
            index++
        }
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Re-packs the scaled floats with x high and y low, the same layout dispatchScroll and
        // receiveNextDelta unpack.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = scrollingState
        val axis = logic.toFloat(logic.reverseOffset(scaled))
        if (axis != 0.0f) {
            val target = logic.scrollableState
            // A positive axis value needs canScrollForward and a negative one canScrollBackward;
            // zero leaves canScroll false.
            canScroll = if (axis > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (canScroll) {
            // The queued delta is stamped with the last change's uptime, and a ChannelFailure from
            // offer makes the method return false.
            val delta = WheelDelta(scaled, changes.last().uptimeMillis, false)
            return velocityChannel.offer(delta) !is ChannelFailure
        }
        return defaultResult
    }

    companion object {

        /**
         * Waits up to [timeoutMillis] for the next queued delta; returns true if it leaves a
         * non-zero distance to scroll.
         */
        @JvmStatic
        suspend fun receiveNextDelta(
            behavior: FlingBehavior,
            deltaRef: Ref.ObjectRef<WheelDelta>,
            distanceRef: Ref.FloatRef,
            logic: ScrollLogic,
            animationRef: Ref.ObjectRef<AnimationValue>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, ScopedTask(behavior, null, 9)) as WheelDelta?
            if (next == null) {
                return false
            }
            // The new delta replaces the old one instead of merging with it, but keeps the
            // previous immediate flag. Distance and animation state are then reset to match the
            // new delta.
            val immediate = (deltaRef.element as WheelDelta).immediate
            val value = next.value
            val time = next.time
            deltaRef.element = WheelDelta(value, time, immediate)
            distanceRef.element = logic.toFloat(logic.reverseOffset(value))
            animationRef.element = Animations.createState(0.0f, 0.0f, 30)
            val trackers = behavior.velocityTrackers
            trackers.x.addDataPoint(Float.fromBits((value shr 32).toInt()), time)
            trackers.y.addDataPoint(Float.fromBits((value and 0xffffffffL).toInt()), time)
            return !MouseWheelScrollableKt.isNearZero(distanceRef.element)
        }

        /**
         * Merges the deltas yielded from [channel] into one, or returns null if there are none.
         */
        @JvmStatic
        fun collectPending(channel: EventChannel): WheelDelta? {
            // Deltas merge left to right: items a, b, c yield (a merge b) merge c. With nothing
            // yielded, the result stays null.
            val poll = ChannelPoll(channel, 0)
            var merged: WheelDelta? = null
            val iterator = SequenceFactory.iteratorOf(GeneratorBlock(poll, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as WheelDelta
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
