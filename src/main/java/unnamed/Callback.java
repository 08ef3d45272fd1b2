/*
 * Listener with one callback, onEvent, that receives each Event passed in.
 */
package unnamed;

public interface Callback {
    void onEvent(Event event);
}
