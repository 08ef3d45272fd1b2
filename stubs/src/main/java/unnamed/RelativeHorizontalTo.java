// Stand-in for Compose UI's PathNode.RelativeHorizontalTo.
package unnamed;

public final class RelativeHorizontalTo {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        this.dx = dx;
    }
}
