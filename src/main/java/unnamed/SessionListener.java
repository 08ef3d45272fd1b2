/*
 * Only createFrame has to be implemented, and onStart, onMessage and onStop do nothing by default.
 */
package unnamed;

public interface SessionListener {
    gr createFrame(t93 spec);

    public default void onStart() {
    }

    public default void onMessage(qi0 message) {
    }

    public default void onStop() {
    }
}
