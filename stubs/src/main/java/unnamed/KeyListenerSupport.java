// Stands in for the call R8 left where ViewCompat hands an unhandled key event to a view's last listener; no such listeners are registered here.
package unnamed;

public final class KeyListenerSupport {
    public static void dispatchListener() {
    }
}
