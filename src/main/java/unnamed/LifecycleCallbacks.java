/*
 * Delegatable node with a single no-argument lifecycle event callback.
 */
package unnamed;

public interface LifecycleCallbacks extends DelegatableNode {
    void onLifecycleEvent();
}
