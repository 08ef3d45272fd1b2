/*
 * Runs one of four suspend tasks chosen by caseId. Case 0 shows a floating action mode on a
 * target's view and keeps it open until a completion signal arrives, then tears it down. Case 1
 * publishes a value in a holder for as long as that value's signal is pending. Case 2 loads
 * through a StoreWriter and turns any error into a Failure. Any other caseId refreshes a section
 * for the loader's selected tab. The second constructor always selects case 2.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class ActionModeLauncher {
    /**
     * Values 0, 1 and 2 pick their own branch and any other value picks the PageLoader branch;
     * target and argument must have the types that branch casts to, or invoke throws
     * ClassCastException.
     */
    val caseId: Int
    val target: Any?
    val argument: Any?

    constructor(target: Any?, argument: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
    }

    constructor(flow: StoreWriter) {
        this.caseId = 2
        this.target = null
        this.argument = flow
    }

    suspend fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val t = target as ActionModeTarget
                val listener = t.listener
                val view = t.view
                val deferred = ModeCompletion()
                val action = argument as ActionArgs
                var callback = FloatingCallback(deferred, ComponentFactory(t, action, 0), ComponentFactory(t, action, 1), view)
                val factory = t.callbackFactory
                if (factory != null) {
                    // The factory may wrap or replace the callback; a null result keeps the
                    // original callback.
                    callback = factory(callback) ?: callback
                }
                // The mode is started on the view's looper thread; otherwise the start is posted,
                // caching the new runnable in startRunnable.
                if (Looper.myLooper() !== view.handler?.looper) {
                    view.post(StartModeRunnable(t, callback, deferred, 0).also {
                        t.startRunnable = it
                    })
                } else {
                    val mode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    t.actionMode = mode
                }
                try {
                    // Suspends until the signal completes; the finally block also runs on
                    // cancellation.
                    deferred.signal.await()
                } finally {
                    listener.onFinished()
                    // Cleanup uses the same thread check as the start. Off the view's looper,
                    // finishing and clearing actionMode are posted in that order, and
                    // finishRunnable is cached for reuse; on the looper thread both happen at
                    // once.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        view.post(t.finishRunnable ?: IndexedRunnable(3, t).also {
                            t.finishRunnable = it
                        })
                        view.post(Runnable { t.actionMode = null })
                    } else {
                        t.actionMode?.finish()
                        t.actionMode = null
                    }
                    // Removes the posted start runnable if it has not run yet.
                    t.startRunnable?.let { view.removeCallbacks(it) }
                }
                return Unit
            }
            1 -> {
                val holder = target as ResultHolder
                val value = argument as ResultValue
                val optional = holder.current
                try {
                    // The holder exposes the value only while its signal is pending; finally
                    // clears it even on cancellation.
                    optional.value = value
                    value.signal.await()
                } finally {
                    optional.value = null
                }
                return Unit
            }
            2 -> {
                val query = argument as StoreWriter
                val outcome = try {
                    query.load(true)
                } catch (error: Throwable) {
                    // Any Throwable becomes a Failure that carries the incremented attempt
                    // count, so invoke returns a result here rather than throwing.
                    Failure(error, query.attempts().increment())
                }
                // The second element is always true, whether the load succeeded or failed.
                return Pair(outcome, true)
            }
            else -> {
                val loader = target as PageLoader
                val page = loader.selectedTab.get()
                return loader.refreshSection(page, argument as ActorInfo)
            }
        }
    }
}
