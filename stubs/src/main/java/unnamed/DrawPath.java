// Stand-in for Compose UI's Path (Path()): kept as data, nothing is drawn.
package unnamed;

public final class DrawPath {
    public final void reset() {
    }
}
