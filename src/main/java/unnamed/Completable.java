/*
 * Callback with no arguments, invoked when some work finishes.
 */
package unnamed;

public interface Completable {
    void onComplete();
}
