package unnamed

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/** Who is online, keyed by user id, while the presence socket is connected. */
object PresenceStore {
    val connected = mutableStateOf(false)
    val onlineUsers = mutableStateMapOf<String, ActorInfo>()
}
