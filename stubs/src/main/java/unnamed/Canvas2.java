// Stand-in for Compose UI's DrawTransform of a DrawContext: the context it acts on.
package unnamed;

public final class Canvas2 {
    public final Object transaction;

    public Canvas2(Object transaction) {
        this.transaction = transaction;
    }
}
