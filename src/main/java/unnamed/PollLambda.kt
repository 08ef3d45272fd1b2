/*
 * Runs one of three pointer-input loops as a coroutine state machine. invoke builds a fresh
 * instance through create, seeds it with the pointer scope and starts it with invokeSuspend. Each
 * loop records its progress in state and keeps the scope in scope, so a resumption, which calls
 * invokeSuspend with the awaited result, continues after the last suspension point. State 0 means
 * not started and 1 means waiting for the first awaited value. For kinds 0 and 1, state 2 means
 * waiting for a later event or for the release.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambda shared by three pointer-input handlers: `kind` picks the handler, `captured` is what it reports to.
class PollLambda(
    @JvmField val captured: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
  @JvmField var state = 0
  @JvmField var scope: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val pointerScope = p1 as CoroutineScope2
    val continuation = p2 as Continuation<Any?>
    return when (kind) {
      // Every kind runs on a new instance, so each invocation has its own state.
      0 -> (create(continuation, pointerScope) as PollLambda).invokeSuspend(Unit)
      1 -> (create(continuation, pointerScope) as PollLambda).invokeSuspend(Unit)
      else -> {
        (create(continuation, pointerScope) as PollLambda).invokeSuspend(Unit)
        // For kind 2 the new instance's result is dropped and COROUTINE_SUSPENDED is returned,
        // since its loop returns only by suspending.
        COROUTINE_SUSPENDED
      }
    }
  }

  /**
   * create casts captured to the type each kind expects, so a captured value of the wrong class
   * fails here with a ClassCastException.
   */
  override fun create(continuation: Continuation<Any?>?, scope: Any?): Continuation<Any?> =
      when (kind) {
        0 -> PollLambda(captured as PointerTracker, continuation, 0).also { it.scope = scope }
        1 -> PollLambda(captured as (Any?) -> Unit, continuation, 1).also { it.scope = scope }
        else -> PollLambda(captured as StateSink, continuation, 2).also { it.scope = scope }
      }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    return when (kind) {
      // Follows a pressed pointer and keeps its id and position in the tracker until all pointers are up.
      0 -> {
        val tracker = captured as PointerTracker
        val pointerScope: CoroutineScope2
        var event: Any?
        if (state == 2) {
          pointerScope = scope as CoroutineScope2
          ResultUtils.throwOnFailure(result)
          event = result
        } else {
          val down: Any?
          when (state) {
            0 -> {
              ResultUtils.throwOnFailure(result)
              pointerScope = scope as CoroutineScope2
              scope = pointerScope
              state = 1
              down = PointerGestures.awaitFirstDownWith(pointerScope, false, this)
              if (down === suspended) return suspended
            }
            1 -> {
              pointerScope = scope as CoroutineScope2
              ResultUtils.throwOnFailure(result)
              down = result
            }
            else -> {
              RuntimeChecks.fail("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          // The first down sets the tracked id and position before the first later event is
          // awaited.
          val first = down as Sample
          tracker.trackedId = first.id
          tracker.trackedPosition = first.position
          scope = pointerScope
          state = 2
          event = PointerGestures.awaitPointerEventWith(pointerScope, PointerEventPass.Main, this)
          if (event === suspended) return suspended
        }
        // Each event is reduced to its pressed changes. The tracked pointer is kept if it is still
        // pressed, otherwise the first pressed one takes over. For example, if tracked id 3 lifts
        // while id 5 stays down, the tracker switches to 5 and its position. When nothing is
        // pressed, trackedId becomes -1 and the loop ends.
        while (true) {
          val changes = (event as PointerEvent).changes
          val pressed = ArrayList<Any?>(changes.size)
          for (i in 0 until changes.size) {
            val change = changes[i]
            if ((change as Sample).pressed) {
              pressed.add(change)
            }
          }
          var match: Any? = null
          for (i in 0 until pressed.size) {
            val candidate = pressed[i]
            if (PointerGestures.sameId((candidate as Sample).id, tracker.trackedId)) {
              match = candidate
              break
            }
          }
          var current = match as Sample?
          if (current == null) {
            current = pressed.firstOrNull() as Sample?
          }
          if (current != null) {
            tracker.trackedId = current.id
            tracker.trackedPosition = current.position
          }
          if (pressed.isEmpty()) {
            tracker.trackedId = -1L
            return Unit
          }
          scope = pointerScope
          state = 2
          event = PointerGestures.awaitPointerEventWith(pointerScope, PointerEventPass.Main, this)
          if (event === suspended) return suspended
        }
      }
      // Consumes the first press, passes its position to the callback and waits for the release.
      1 -> {
        val up: Any?
        if (state == 2) {
          ResultUtils.throwOnFailure(result)
          up = result
        } else {
          val pointerScope: CoroutineScope2
          val down: Any?
          when (state) {
            0 -> {
              ResultUtils.throwOnFailure(result)
              pointerScope = scope as CoroutineScope2
              scope = pointerScope
              state = 1
              // This differs from kind 0's first-down wait only in the boolean passed.
              down = PointerGestures.awaitFirstDownWith(pointerScope, true, this)
              if (down === suspended) return suspended
            }
            1 -> {
              pointerScope = scope as CoroutineScope2
              ResultUtils.throwOnFailure(result)
              down = result
            }
            else -> {
              RuntimeChecks.fail("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          val first = down as Sample
          first.consume()
          val callback = captured as (Any?) -> Unit
          callback.invoke(PointerOffset(first.position))
          // scope is cleared before the last wait because the resumption at state 2 uses only the
          // result.
          scope = null
          state = 2
          up = PointerGestures.waitForUpWith(pointerScope, PointerEventPass.Main, this)
          if (up === suspended) return suspended
        }
        (up as Sample?)?.consume()
        Unit
      }
      // Passes, for every initial-pass event, whether it is non-empty to the sink.
      else -> {
        val pointerScope: CoroutineScope2
        var event: Any?
        when (state) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            pointerScope = scope as CoroutineScope2
            scope = pointerScope
            state = 1
            event = PointerGestures.awaitPointerEventWith(pointerScope, PointerEventPass.Initial, this)
            if (event === suspended) return suspended
          }
          1 -> {
            pointerScope = scope as CoroutineScope2
            ResultUtils.throwOnFailure(result)
            event = result
          }
          else -> {
            RuntimeChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The loop keeps going while the awaits return events at once. On suspension it returns,
        // and the next resume re-enters at state 1 with the event as result.
        do {
          val pointerEvent = event as PointerEvent
          (captured as StateSink).update(!PointerGestures.isEmpty(pointerEvent))
          scope = pointerScope
          state = 1
          event = PointerGestures.awaitPointerEventWith(pointerScope, PointerEventPass.Initial, this)
        } while (event !== suspended)
        suspended
      }
    }
  }
}
