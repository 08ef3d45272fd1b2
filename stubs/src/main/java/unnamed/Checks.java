// Stands in for Media3's Assertions: checkArgument throws IllegalArgumentException on false.
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
