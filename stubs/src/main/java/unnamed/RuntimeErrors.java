// Stands in for the Compose runtime's composeRuntimeError: an internal misuse of the runtime fails at once.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
