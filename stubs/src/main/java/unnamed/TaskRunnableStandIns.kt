// Stands in for the pieces TaskRunnable (Media3 ExoPlayerImpl's merged event runnables) names and no file holds: members it calls only.
package unnamed

/** The holder case 0 reads: its owner is the player's SurfaceCallbacks (ComponentHolder in its file; in the tree that is the SavedStateRegistry stand-in). */
class SurfaceCallbacksHolder(@JvmField val owner: Any?)

/** Media3's ListenerSet as far as TaskRunnable reaches it. */
class PlayerListenerSet {
    /** Body in no file: does nothing. */
    fun sendEvent(eventFlag: Int, event: Any?) {}
}

/** The event sent on a flag change (Media3's listener lambda); keeps its values only. */
class FlagChangedEvent(@JvmField val kind: Int, @JvmField val value: Boolean)

/** Media3's device description string; in no file, so empty. */
object DeviceInfo {
    @JvmField val description: String = ""
}

class TargetHolder(@JvmField val target: Any?)

interface ToggleTarget {
    fun setState(changed: Boolean, value: Boolean)
}

interface StateTarget {
    fun setState(changed: Boolean, value: Boolean)
}
