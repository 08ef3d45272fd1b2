/*
 * An unchecked exception that carries a message, with an optional cause.
 */
package unnamed;

public final class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
