// Stand-in for Compose UI's PathNode.HorizontalTo.
package unnamed;

public final class HorizontalLineNode {
    public final float x;

    public HorizontalLineNode(float x) {
        this.x = x;
    }
}
