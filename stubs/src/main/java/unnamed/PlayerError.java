// Stands in for Media3's PlaybackException: a message and one of its error codes.
package unnamed;

public final class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
