// Stands in for Compose UI's pointer-event await API as the gesture code calls it: AwaitPointerEventScope (the files' CoroutineScope2) and awaitPointerEvent, PointerEvent's changes, PointerEventPass, awaitFirstDown, waitForUpOrCancellation (also in the explicit-continuation form a hand-written state machine calls), positionChange, Offset.getDistance, PointerId equality, and the delegated-property metadata compiled state writes read and drop (Constants.baseValue). The host has no pointer input, so no event comes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt

interface CoroutineScope2 {
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent
}

enum class PointerEventPass { Initial, Main, Final }

class PointerEvent(@JvmField val changes: List<Sample>)

object PointerGestures {
    /** awaitFirstDown(requireUnconsumed): waits for an event whose changes all went down, and gives its first change. */
    @JvmStatic
    suspend fun awaitFirstDown(scope: CoroutineScope2, requireUnconsumed: Boolean): Sample {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.consumed) }) {
                return event.changes[0]
            }
        }
    }

    /** waitForUpOrCancellation(pass): the first change once all are up, or null when one is consumed first. */
    @JvmStatic
    suspend fun waitForUp(scope: CoroutineScope2, pass: PointerEventPass): Sample? {
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            if (event.changes.isNotEmpty() && event.changes.all { !it.pressed && it.previousPressed && !it.consumed }) {
                return event.changes[0]
            }
            if (event.changes.any { it.consumed }) return null
        }
    }

    /** awaitPointerEvent(pass) with an explicit continuation: the event, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun awaitPointerEventWith(scope: CoroutineScope2, pass: PointerEventPass, cont: Continuation<Any?>): Any? =
        (suspend { scope.awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(cont)

    /** awaitFirstDown with an explicit continuation. */
    @JvmStatic
    fun awaitFirstDownWith(scope: CoroutineScope2, requireUnconsumed: Boolean, cont: Continuation<Any?>): Any? =
        (suspend { awaitFirstDown(scope, requireUnconsumed) }).startCoroutineUninterceptedOrReturn(cont)

    /** waitForUpOrCancellation with an explicit continuation. */
    @JvmStatic
    fun waitForUpWith(scope: CoroutineScope2, pass: PointerEventPass, cont: Continuation<Any?>): Any? =
        (suspend { waitForUp(scope, pass) }).startCoroutineUninterceptedOrReturn(cont)

    /** Whether an event carries no changes. */
    @JvmStatic
    fun isEmpty(event: PointerEvent): Boolean = event.changes.isEmpty()

    /** positionChange: the move since the previous event, or none when consumed (unless ignoreConsumed). */
    @JvmStatic
    fun positionChange(change: Sample, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.consumed) return 0L
        val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
        val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    /** changedToUp: the pointer went up in this event and the change is not consumed. */
    @JvmStatic
    fun changedToUp(change: Sample): Boolean = !change.consumed && change.previousPressed && !change.pressed

    /** Offset.getDistance of a packed offset. */
    @JvmStatic
    fun distance(offset: Long): Float {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return sqrt(x * x + y * y)
    }

    /** PointerId equality. */
    @JvmStatic
    fun sameId(a: Long, b: Long): Boolean = a == b
}

object Constants {
    @JvmField val baseValue: Any? = null

    /** Forwarder's codec source; its value is in no file (null). */
    @JvmField val EMPTY: Any? = null
}
