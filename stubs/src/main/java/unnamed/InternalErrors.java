// Stand-in for Compose's InlineClassHelper throw helper (throwIllegalStateException, that ImeActionHandler calls, and throwIllegalArgumentException).
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
