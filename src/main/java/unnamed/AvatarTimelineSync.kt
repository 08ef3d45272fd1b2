/*
 * Handles a single-pointer press over a vertical list of items. It maps the pointer's vertical
 * coordinate to an item index kept in cursor and updates the index while the same pointer stays
 * pressed. On release, if the total distance moved stayed within threshold, it reports that item's
 * key through onTrack and resets cursor to -1.
 */
package unnamed

class AvatarTimelineSync(
    val threshold: Float,
    val items: List<KeyedItem>,
    val onTrack: (String) -> Unit,
    val startPos: Float,
    val interval: Float,
    val cursor: IntState
) {

    suspend fun invoke(scope: CoroutineScope2) {
        val initial = PointerGestures.awaitFirstDown(scope, true)
        initial.consume()

        // the low 32 bits of the packed position hold the vertical coordinate
        val startIndex = (
            ((Float.fromBits((initial.position and 0xffffffffL).toInt()) - startPos) / interval).toInt()
        ).coerceIn(0, items.size - 1)
        // Example: startPos 100, interval 40, y 185 gives 85 / 40 = 2.125, truncated to 2. A y
        // below startPos truncates toward zero and the clamp keeps it at 0. An empty items list
        // makes coerceIn(0, -1) throw.
        Constants.baseValue
        cursor.set(startIndex)
        var elapsed = 0f

        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            var next: Sample? = null
            for (candidate in event.changes) {
                if (PointerGestures.sameId(candidate.id, initial.id)) {
                    next = candidate
                    break
                }
            }
            // If the tracked pointer is missing from an event, the method returns without
            // resetting cursor.
            if (next == null) return

            // Distance is added on every event, including moves while pressed, so a long drag
            // stops the release from counting as a tap.
            elapsed += PointerGestures.distance(PointerGestures.positionChange(next, false))
            next.consume()

            if (next.pressed) {
                val n = (
                    ((Float.fromBits((next.position and 0xffffffffL).toInt()) - startPos) / interval).toInt()
                ).coerceIn(0, items.size - 1)
                Constants.baseValue
                cursor.set(n)
                continue
            }

            if (elapsed <= threshold) {
                val size = items.size
                Constants.baseValue
                val position = cursor.get()
                if (position >= 0 && position < size) {
                    // Only an index inside 0 until size reaches onTrack.
                    onTrack(items[cursor.get()].key)
                }
            }
            Constants.baseValue
            cursor.set(-1)
            return
        }
    }
}
