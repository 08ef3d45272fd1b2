/*
 * Exception carrying a message and a cause, both handed unchanged to BaseException.
 */
package unnamed;

public final class WrappedException2 extends BaseException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
