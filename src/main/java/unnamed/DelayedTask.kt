/*
 * Builds coroutine bodies that, after a wait, refresh the log and report to SessionMonitor,
 * animate to a packed target, or post a timer event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object DelayedTask {
    fun refreshAfter(delayMillis: Long): suspend CoroutineScope.() -> Unit = {
        delay(delayMillis)
        if (SessionMonitor.active) {
            try {
                AppLog.refresh()
            } catch (e: Throwable) {
                // A failed refresh is not rethrown; the outcome is read below.
            }
            // The outcome is read from AppLog.lastError, so a refresh that threw still counts as
            // success when lastError is null.
            val error = AppLog.lastError
            if (error == null) {
                SessionMonitor.onRefreshed()
            } else {
                SessionMonitor.onRefreshFailed(error)
            }
        }
    }

    fun animateTo(motion: Animatable, target: Long): suspend CoroutineScope.() -> Unit = {
        motion.animateTo(PackedValue(target), MotionSpecs.standard)
    }

    /**
     * With delayMillis 100 it waits 92 ms, then 8 ms, and posts ElapsedTime(100), the full delay.
     */
    fun notifyAfter(delayMillis: Long, host: TimerHost): suspend CoroutineScope.() -> Unit = {
        // The last 8 ms are waited for separately.
        delay(delayMillis - 8L)
        delay(8L)
        host.events?.post(TimerEvent(ElapsedTime(delayMillis)))
    }
}
