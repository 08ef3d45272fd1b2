/*
 * Runnable that, when run, applies the stored boolean to one of three targets chosen by kind.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public TaskRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.target;
        switch (i) {
            // Kind 0 updates the player's toggle state and sends event 23 with a FlagChangedEvent
            // only when the value changes, so repeated runs with the same value send nothing.
            case 0:
                SurfaceCallbacksHolder holder = (SurfaceCallbacksHolder) obj;
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) holder.owner;
                String str = DeviceInfo.description;
                AudioPlayer player = surfaceCallbacks.owner;
                if (player.toggleState != z) {
                    player.toggleState = z;
                    player.listeners.sendEvent(23, new FlagChangedEvent(1, z));
                    break;
                }
                break;
            // Kind 1 and every other kind call setState(true, enabled) on the holder's target,
            // differing only in the type the target is cast to.
            case 1:
                TargetHolder targetHolder = (TargetHolder) obj;
                ((ToggleTarget) targetHolder.target).setState(true, z);
                break;
            default:
                TargetHolder targetHolder2 = (TargetHolder) obj;
                ((StateTarget) targetHolder2.target).setState(true, z);
                break;
        }
    }
}
