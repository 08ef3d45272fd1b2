/*
 * Handles one press, drag and release gesture on a carousel item. After the first down it follows
 * that pointer and sums its movement. A drag starts once movement passes touchSlop vertically, or
 * horizontally while expanded, and from then on changes are consumed. Vertical drags rotate the
 * shared ItemCarousel once per snapDistance; horizontal drags shift offsetState by 30% of dx. On
 * release the action depends on whether slop was passed, the expanded state and the drag
 * direction, and a FloatStateTask is started for offsetState.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class ScrollPositionCollector(
    val expandedState: State<Boolean>,
    val handlerState: State<ItemHandler>,
    val item: MemberItem,
    val coroutineScope: CoroutineScope,
    val touchSlop: Float,
    val snapDistance: Float,
    val onAction: State<*>,
    val tabState: State<*>,
    val offsetState: FloatState
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        val currentItem = PointerGestures.awaitFirstDown(scope, true)

        var thresholdReached = false
        var verticalDrag = false
        var horizontalDrag = false
        var totalX = 0f
        var totalY = 0f

        var event = scope.awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            // If the tracked pointer is missing from an event, the loop ends with no release
            // action, though dragRemainder is still reset below.
            val change = event.changes.firstOrNull { it.id == currentItem.id } ?: break
            if (!PointerGestures.changedToUp(change)) {
                val delta = PointerGestures.positionChange(change, false)
                val dx = Float.fromBits((delta shr 32).toInt())
                val dy = Float.fromBits((delta and 0xffffffffL).toInt())
                totalX += dx
                totalY += dy
                if (!thresholdReached) {
                    // Vertical is checked first, so a move past slop on both axes counts as
                    // vertical; horizontal drags are only possible while expanded.
                    if (abs(totalY) > touchSlop) {
                        verticalDrag = true
                        thresholdReached = true
                    } else if (expandedState.value && abs(totalX) > touchSlop) {
                        horizontalDrag = true
                        thresholdReached = true
                    }
                }
                if (thresholdReached) {
                    change.consume()
                    if (verticalDrag) {
                        // With fewer than two items nothing rotates and dragRemainder is left
                        // unchanged.
                        if (ItemCarousel.items.size >= 2) {
                            val step = snapDistance
                            if (!(step <= 0f)) {
                                // Rotate the carousel once per full step of accumulated drag.
                                ItemCarousel.dragRemainder += dy
                                // Example with snapDistance 40: a remainder of 10 plus dy 75 gives
                                // 85, which rotates forward twice and leaves 5.
                                while (ItemCarousel.dragRemainder >= step) {
                                    ItemCarousel.dragRemainder -= step
                                    ItemCarousel.rotate(true)
                                }
                                while (ItemCarousel.dragRemainder <= -step) {
                                    ItemCarousel.dragRemainder += step
                                    ItemCarousel.rotate(false)
                                }
                            }
                        }
                    } else {
                        val current = offsetState.getFloat()
                        // Each horizontal move adds 30% of its dx, so dx 20 adds 6 to the offset.
                        offsetState.set(dx * 0.3f + current)
                    }
                }
                event = scope.awaitPointerEvent(PointerEventPass.Main)
                continue
            }

            // A tap that never passed slop reports the item and starts task 0 while expanded;
            // while collapsed it moves the item to the front of ItemCarousel.items instead.
            if (!thresholdReached && expandedState.value) {
                handlerState.value.onItem(item)
                startTask(coroutineScope, ItemGestureTask(onAction, item, tabState, null, 0))
            } else if (!thresholdReached) {
                val key = item.key
                val items = ItemCarousel.items
                val index = items.indexOfFirst { it.key == key }
                // An index of 0 means the item is already in front and -1 means it was not found;
                // both leave the list unchanged.
                if (index > 0) {
                    items.add(0, items.removeAt(index))
                }
            } else if (horizontalDrag && totalX < 0f) {
                startTask(coroutineScope, ItemGestureTask(onAction, item, tabState, null, 1))
            } else if (horizontalDrag) {
                handlerState.value.onItem(item)
                startTask(coroutineScope, ItemGestureTask(onAction, item, tabState, null, 2))
            }
            startTask(coroutineScope, FloatStateTask(offsetState, null, 11))
            break
        }
        // Cleared on every exit so the next gesture starts rotating from zero.
        ItemCarousel.dragRemainder = 0f
    }
}
