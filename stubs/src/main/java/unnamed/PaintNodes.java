// Stand-in for Compose UI's rememberVectorPainter(imageVector): the vector's painter, remembered while the vector stays the same.
package unnamed;

public final class PaintNodes {
    private PaintNodes() {
    }

    public static PaintNode remember(ImageVector imageVector, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof VectorPainter) || ((VectorPainter) remembered).imageVector != imageVector) {
            remembered = new VectorPainter(imageVector);
            composer.updateRememberedValue(remembered);
        }
        return (PaintNode) remembered;
    }

    /** VectorPainter: the stand-in vector keeps no default size, so its size is unspecified; nothing is drawn. */
    public static final class VectorPainter extends PaintNode {
        public final ImageVector imageVector;

        public VectorPainter(ImageVector imageVector) {
            this.imageVector = imageVector;
        }

        @Override
        public long getIntrinsicSize() {
            return 9205357640488583168L;
        }

        @Override
        public void onDraw(CanvasDrawScope scope) {
        }
    }
}
