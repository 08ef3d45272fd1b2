// Stands in for Google Play services' common.internal.Preconditions: the argument checks the Firebase classes call.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** The string, when it is neither null nor empty; otherwise IllegalArgumentException with the message. */
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}
