/*
 * Queues negated wheel deltas from pointer events in a channel created with capacity
 * Int.MAX_VALUE, and later replays them as one merged scroll followed by a fling. shouldFling is
 * the producer: it offers each historical change and then the current one, and reports whether any
 * offer was accepted. handleScrollDelta is the consumer: given one delta already taken, it drains
 * the rest and merges them in. It feeds the velocity trackers, dispatches the merged delta inside
 * scroll, and then flings. The channel and the inherited velocityTrackers are the state shared
 * between calls.
 */
package unnamed

import kotlinx.coroutines.Job

class FlingTracker(
    logic: ScrollLogic,
    stopHandler: ScrollConfig,
    context: ScreenDensity
) : ScrollHandler(logic, stopHandler, context) {

    var activeJob: Job? = null

    val velocityChannel: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

    suspend fun handleScrollDelta(
        logic: ScrollLogic,
        first: WheelDelta
    ) {
        val state = velocityTrackers
        var delta = first
        val timeMillis = first.time
        val packed = first.value
        // The packed Long carries x in its high 32 bits and y in its low 32 bits, each as raw
        // float bits.
        state.x.addDataPoint(Float.fromBits((packed shr 32).toInt()), timeMillis)
        state.y.addDataPoint(Float.fromBits((packed and 0xffffffffL).toInt()), timeMillis)
        // Everything still queued is summed into one delta and recorded as a single data point at
        // its own time, not one point per entry.
        val pending = sumVelocities(velocityChannel)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingPacked = pending.value
            state.x.addDataPoint(Float.fromBits((pendingPacked shr 32).toInt()), pendingTime)
            state.y.addDataPoint(Float.fromBits((pendingPacked and 0xffffffffL).toInt()), pendingTime)
            delta = delta.merge(pending)
        }
        scroll {
            dispatchDelta(logic, delta)
        }

        // Passing Float.MAX_VALUE as the limit lets the computed velocity through at its full
        // size.
        onFling(
            VelocityValue(
                state.x.calculateVelocity(Float.MAX_VALUE),
                state.y.calculateVelocity(Float.MAX_VALUE)
            )
        )
    }

    fun shouldFling(
        event: PointerEventData
    ): Boolean {
        val logic = scrollingState
        val change = event.changes.firstOrNull()
        var hasFling = false

        if (change != null) {
            val history = change.historical
            for (index in history.indices) {
                val historical = history[index]
                // Flips the sign bit of both packed floats, negating the delta.
                val negated = historical.scrollDelta xor -0x7fffffff80000000L
                if (logic.toFloat(logic.reverseOffset(negated)) != 0f) {
                    // Once true, hasFling stays true. It is set by any offer whose result is not a
                    // ChannelFailure.
                    hasFling =
                        velocityChannel.offer(WheelDelta(negated, historical.uptimeMillis, false)) !is ChannelFailure ||
                            hasFling
                }
            }

            val negated = change.scrollDelta xor -0x7fffffff80000000L
            // Event type 12 forces the current change to be offered even when its reversed delta
            // is zero.
            val immediate = event.type == 12
            if (logic.toFloat(logic.reverseOffset(negated)) != 0f || immediate) {
                hasFling =
                    velocityChannel.offer(WheelDelta(negated, change.uptimeMillis, immediate)) !is ChannelFailure ||
                        hasFling
            }
        }

        // Returns true if at least one offer was accepted; otherwise it falls back to the
        // inherited defaultResult.
        return hasFling || defaultResult
    }

    companion object {

        @JvmStatic
        fun sumVelocities(channel: EventChannel): WheelDelta? {
            val poll = { channel.poll() }
            // Drains the channel until it yields no more entries.
            val iterator = iterator<WheelDelta> {
                // poll returning null ends the sequence, so a drained channel gives an empty
                // iterator and sumVelocities returns null.
                while (true) yield(poll() ?: break)
            }
            var sum: WheelDelta? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                sum = if (sum != null) sum.merge(next) else next
            }
            return sum
        }
    }
}
