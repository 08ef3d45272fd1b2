/*
 * Helpers that throw at once with the given message. Argument variants throw
 * IllegalArgumentException and state variants throw IllegalStateException.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type is only declared, because this method never returns normally.
     */
    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
}
