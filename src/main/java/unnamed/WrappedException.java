/*
 * Wraps an exception together with an int reason, passing both to BaseWrapperException.
 */
package unnamed;

public final class WrappedException
extends BaseWrapperException {
    public WrappedException(Exception cause, int reason) {
        super(cause, reason);
    }
}
