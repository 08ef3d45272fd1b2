// Stands in for the Media3 pieces ListenerBroadcaster (DrmSessionEventListener.EventDispatcher) names, none in any file: its listener (DrmEventListener), ListenerAndHandler, MediaPeriodId (PeriodId), Util.postOrRun (HandlerPosting) and the three event runnables, whose bodies are in no file.
package unnamed

import android.os.Handler
import android.os.Looper

/** DrmSessionEventListener; ListenerBroadcaster calls none of its members. */
interface DrmEventListener

/** EventDispatcher.ListenerAndHandler. */
class ListenerAndHandler(@JvmField val handler: Handler, @JvmField val listener: DrmEventListener)

/** MediaSource.MediaPeriodId; no member is read. */
class PeriodId

object HandlerPosting {
    /** Util.postOrRun: runs at once on the handler's own thread, else posts; false when its thread is gone. */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (!handler.looper.thread.isAlive) {
            return false
        }
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}

// Which listener call each kind makes is in no file, so these runnables do nothing.
class ListenerCall(owner: Any?, listener: DrmEventListener, kind: Int) : Runnable {
    override fun run() {
    }
}

class IndexedListenerCall(owner: Any?, listener: DrmEventListener, value: Int, kind: Int) : Runnable {
    override fun run() {
    }
}

class CallbackRunner(owner: Any?, listener: DrmEventListener, error: Exception, kind: Int) : Runnable {
    override fun run() {
    }
}
