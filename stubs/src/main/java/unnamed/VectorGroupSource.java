// Stand-in for Compose UI's PathComponent, a vector path node, as a group reads it: its stroke and fill brushes.
package unnamed;

public abstract class VectorGroupSource extends VectorNode {
    public Object source;
    public Object fillColor;
}
