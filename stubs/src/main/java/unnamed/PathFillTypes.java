// Stand-in for Compose UI's PathFillType values.
package unnamed;

public final class PathFillTypes {
    private PathFillTypes() {
    }

    public static final int nonZero = 0;
}
