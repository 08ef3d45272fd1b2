package unnamed

class AvatarTimelineSync(
    val threshold: Float,
    val items: List<OtpAuthListener>,
    val onTrack: (String) -> Unit,
    val startPos: Float,
    val interval: Float,
    val cursor: ListCursor
) {

    /**
     * Tracks one pointer: while it stays pressed the cursor follows the item under it; on release
     * the item's key is reported only if accumulated time is within threshold, then the cursor is
     * cleared to -1.
     */
    suspend fun invoke(scope: CoroutineScope2) {
        val initial = CoroutineUtils.sampleAsync(scope, true)
        initial.start()

        // the low 32 bits of the packed position hold the vertical coordinate
        val startIndex = MathUtils.clamp(
            ((Float.fromBits((initial.position and 0xffffffffL).toInt()) - startPos) / interval).toInt(),
            0, items.size - 1
        )
        Constants.baseValue
        // Index is (y - startPos) / interval, truncated toward zero and clamped to the list, e.g.
        // y 260, startPos 100, interval 50 gives 3.
        cursor.move(startIndex)
        var elapsed = 0f

        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            var next: Sample? = null
            for (candidate in event.samples) {
                if (SampleIds.same(candidate.id, initial.id)) {
                    next = candidate
                    break
                }
            }
            // If the tracked pointer is missing from the event, return without reporting and
            // without clearing the cursor.
            if (next == null) return

            elapsed += OffsetMath.toFloat(SampleUtils.duration(next, false))
            next.start()

            if (next.pressed) {
                val n = MathUtils.clamp(
                    ((Float.fromBits((next.position and 0xffffffffL).toInt()) - startPos) / interval).toInt(),
                    0, items.size - 1
                )
                Constants.baseValue
                cursor.move(n)
                continue
            }

            if (elapsed <= threshold) {
                val size = items.size
                Constants.baseValue
                val position = cursor.position()
                // The cursor may hold -1 or a stale index, so it is range-checked before indexing
                // items.
                if (position >= 0 && position < size) {
                    onTrack(items[cursor.position()].key)
                }
            }
            Constants.baseValue
            cursor.move(-1)
            return
        }
    }
}
