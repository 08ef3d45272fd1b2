// Stand-in for Compose's InlineClassHelper throw helper (throwIllegalStateException) that ImeActionHandler calls.
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }
}
