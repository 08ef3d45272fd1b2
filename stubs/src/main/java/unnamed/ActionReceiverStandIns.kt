// Stands in for the Media3 pieces ActionReceiver's three kinds reach, none in any file: the capabilities callback (BroadcastCallback, ConfigUtils.fromIntent), the media-button path (PlayerHost, HostSession, SessionHolder, MediaPlayerImpl, MediaButtonSession) and the executor kind (ReceiverExecutorHolder, ReceiverTask); members it calls only.
package unnamed

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import java.util.concurrent.Executor

// Kind 0: what it is handed is in no file, so deliver does nothing.
class BroadcastCallback(@JvmField val filter: Any?, @JvmField val flags: Any?) {
    fun deliver(value: Any?) {
    }
}

object ConfigUtils {
    // Its body is in no file: it reads nothing from the intent and returns null.
    @JvmStatic
    fun fromIntent(context: Context, intent: Intent, filter: Any?, flags: Any?): Any? = null
}

// Kind 1: the session a media-button intent reaches.
class PlayerHost(@JvmField val session: HostSession)

class HostSession(@JvmField val holder: Any?)

/** ActionReceiver's FrameCodec (the tree's FrameCodec is the websocket one): it holds the player. */
class SessionHolder(@JvmField val player: Any?)

class MediaPlayerImpl(@JvmField val mediaSession: MediaButtonSession)

class MediaButtonSession {
    // No system media session here: the key event is not handled.
    fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean = false
}

// Other kinds: ActionReceiver's ExecutorHolder and ContextTask (the tree's are the Firebase executor wrapper and a coroutine lambda).
class ReceiverExecutorHolder(@JvmField val executor: Executor)

// Its body is in no file, so it does nothing.
class ReceiverTask(kind: Int, receiver: Any?, context: Context?) : Runnable {
    override fun run() {
    }
}
