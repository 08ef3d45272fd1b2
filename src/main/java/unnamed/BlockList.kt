package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The user ids blocked on this device; a blocked profile shows no follow/chat button. Nothing fills it yet: no block list is loaded anywhere in the code. */
object BlockList {
    @JvmField
    val ids = SnapshotStateMap<String, Boolean>()

    @JvmStatic
    fun contains(userId: String): Boolean = ids[userId] == true
}
