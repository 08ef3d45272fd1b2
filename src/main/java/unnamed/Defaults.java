/*
 * Static shared SyncLock and TaskDispatcher(2) instances, created once at class load.
 */
package unnamed;

public abstract class Defaults {
    public static final SyncLock sharedLock = new SyncLock();

    public static final TaskDispatcher sharedDispatcher = new TaskDispatcher(2);
}
