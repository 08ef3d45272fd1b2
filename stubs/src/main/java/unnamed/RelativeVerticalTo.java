// Stand-in for Compose UI's PathNode.RelativeVerticalTo.
package unnamed;

public final class RelativeVerticalTo {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        this.dy = dy;
    }
}
