// Stand-in for Compose UI's DrawContext: the size being drawn, its canvas and its transform.
package unnamed;

public final class Transaction {
    public long size;
    public final CanvasHandle canvasHandle = new CanvasHandle();
    /** The DrawTransform that acts on this context. */
    public final Object canvas = new Canvas2(this);

    public Transaction(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }

    public CanvasHandle getCanvas() {
        return canvasHandle;
    }

    public Canvas2 getTransform() {
        return (Canvas2) canvas;
    }

    /** What withTransform keeps before the block runs: the size. */
    public long saveTransform() {
        return size;
    }
}
