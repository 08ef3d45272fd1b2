package unnamed

class FlingTracker(
    logic: ScrollLogic,
    stopHandler: StopHandler,
    context: ScrollContext
) : CoroutineHost(logic, stopHandler, context) {

    var activeJob: TaskHandle? = null

    /**
     * Capacity is Int.MAX_VALUE, so the queue has no practical size limit.
     */
    val velocityChannel: EventChannel = newEventChannel(Int.MAX_VALUE)

    suspend fun handleScrollDelta(
        logic: ScrollLogic,
        first: VelocityVector
    ) {
        val state = motionState
        var delta = first
        val timeMillis = first.timeMillis
        val packed = first.delta
        // The packed delta holds x as float bits in the high 32 bits and y in the low 32 bits.
        state.xTracker.addSample(Float.fromBits((packed shr 32).toInt()), timeMillis)
        state.yTracker.addSample(Float.fromBits((packed and 0xffffffffL).toInt()), timeMillis)
        // Queued deltas are merged into one so a single dispatch covers all of them. Each is still
        // sampled for velocity.
        val pending = sumVelocities(velocityChannel)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingPacked = pending.delta
            state.xTracker.addSample(Float.fromBits((pendingPacked shr 32).toInt()), pendingTime)
            state.yTracker.addSample(Float.fromBits((pendingPacked and 0xffffffffL).toInt()), pendingTime)
            delta = delta.merge(pending)
        }
        runScrollSession {
            dispatchDelta(logic, delta)
        }

        // The velocity is built from every sample recorded above, including the merged ones.
        onScrollStopped(
            velocitySampleOf(
                state.xTracker.computeVelocity(Float.MAX_VALUE),
                state.yTracker.computeVelocity(Float.MAX_VALUE)
            )
        )
    }

    fun shouldFling(
        event: SnapshotList
    ): Boolean {
        val logic = scrollLogic
        val change = event.changes.firstOrNull()
        var hasFling = false

        if (change != null) {
            val history = change.historicalChanges()
            for (index in history.indices) {
                val historical = history[index]
                // Flips the sign bit of both packed floats, negating the delta.
                val negated = historical.scrollDelta xor -0x7fffffff80000000L
                // Only deltas that are non-zero on the scroll axis are queued.
                if (logic.axisComponent(logic.reverseOffset(negated)) != 0f) {
                    // Once true, hasFling stays true. It is set by any offer whose result is not a
                    // TimestampedFocus.
                    hasFling =
                        velocityChannel.offer(VelocityVector(negated, historical.uptimeMillis, false)) !is TimestampedFocus ||
                            hasFling
                }
            }

            // The current change is queued after its history, so entries stay in time order.
            val negated = change.scrollDelta xor -0x7fffffff80000000L
            // Type 12 queues the change even when its axis delta is zero, and it marks the change
            // as immediate.
            val immediate = event.type == 12
            if (logic.axisComponent(logic.reverseOffset(negated)) != 0f || immediate) {
                hasFling =
                    velocityChannel.offer(VelocityVector(negated, change.uptimeMillis, immediate)) !is TimestampedFocus ||
                        hasFling
            }
        }

        // This is also true while a scroll is already running, even if nothing was queued.
        return hasFling || isScrolling
    }

    companion object {

        @JvmStatic
        fun sumVelocities(channel: EventChannel): VelocityVector? {
            val poll = { channel.poll() }
            // Drains the channel until it yields no more entries.
            val iterator = iterator<VelocityVector> {
                // The loop stops at the first null from poll, which means the channel is empty.
                while (true) yield(poll() ?: break)
            }
            var sum: VelocityVector? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                // An empty channel gives null. Otherwise the entries are merged in arrival order.
                sum = if (sum != null) sum.merge(next) else next
            }
            return sum
        }
    }
}
