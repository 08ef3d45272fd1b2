package unnamed;

/**
 * One draw step for a VideoFrameNode. Kind 0 sets clipping on layer properties, 1 draws content
 * shifted by the inset, 2 records and draws the owner's layer, and any other value draws the frame
 * source's layer.
 */
public final class CanvasAction implements mq1 {
    public final VideoFrameNode owner;
    public final int kind;

    public CanvasAction(VideoFrameNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b(Object object) {
        yr5 unit = yr5.a;
        VideoFrameNode owner = this.owner;
        switch (this.kind) {
            case 0:
                LayerProperties onDrawWithContent = (LayerProperties) object;
                onDrawWithContent.setClip(true);
                onDrawWithContent.setShape((ClipShape) owner.shapeState.shape);
                onDrawWithContent.setCompositingMode(1);
                return unit;
            case 1:
                q81 drawIntoCanvas = (q81) object;
                DrawTransform f = drawIntoCanvas.k0().getTransform();
                float t = owner.insetState.getFloatValue();
                // Shift by the inset before drawing and undo it afterwards, because later drawing
                // shares this transform. A zero inset skips both steps.
                if (t != 0.0F) {
                    f.translate(t, t);
                }
                owner.content.I(drawIntoCanvas, new CanvasAction(owner, 3));
                if (t != 0.0F) {
                    f.translate(-t, -t);
                }
                return unit;
            case 2:
                q81 drawIntoCanvas2 = (q81) object;
                ImageFetcher layer = owner.layer;
                if (layer == null) {
                    return unit;
                }
                float t2 = owner.insetState.getFloatValue();
                // The size holds width float bits in the high 32 bits and height in the low 32.
                // Both are truncated to int and grown by twice the inset, so 100.5 x 50 with inset
                // 4 becomes 108 x 58.
                int i = (int) drawIntoCanvas2.h();
                long j = (long) (((int) Float.intBitsToFloat((int) (drawIntoCanvas2.h() >> 32))) + (((int) t2) * 2)) << 32;
                int i2 = (int) Float.intBitsToFloat(i);
                DrawBlock block = new DrawBlock(23, z7.ownerOf(owner).density, owner.layerContent);
                // Masking keeps the height in the low word, so a negative value cannot spill into
                // the width bits.
                drawIntoCanvas2.s0(j | ((i2 + (((int) t2) * 2)) & 4294967295L), block, layer);
                // The layer offset is (-inset, -inset) packed as two ints, or 0 when there is no
                // inset. The low word is masked for the same reason as the size.
                if (t2 == 0.0F) {
                    j = 0L;
                } else {
                    int i3 = (int) t2;
                    j = (((long) (-i3)) << 32) | (((long) (-i3)) & 4294967295L);
                }
                // The renderer is repositioned only when the offset changes.
                if (!z92.offsetsEqual(layer.offset, j)) {
                    layer.offset = j;
                    layer.renderer.setPosition((int) (j >> 32), (int) (j & 4294967295L), layer.size);
                }
                e63.drawLayer(drawIntoCanvas2, layer);
                return unit;
            default:
                q81 drawVideoFrame = (q81) object;
                FrameSource frameSource = owner.frameSource;
                PlacedElement target = (PlacedElement) owner.coordinatesState.getValue();
                // Nothing is drawn until both this node and the frame source have coordinates.
                if (target == null) {
                    return unit;
                }
                PlacedElement source = (PlacedElement) frameSource.coordinatesState.getValue();
                if (source == null) {
                    return unit;
                }
                Transaction dc = drawVideoFrame.k0();
                long q = dc.getSize();
                // Save before translating. The finally block restores even if drawing throws, so
                // the shared transform is never left shifted.
                dc.getTransform().save();
                try {
                    Canvas2 canvas2 = (Canvas2) dc.canvas;
                    long offset;
                    try {
                        offset = source.localPositionOf(target, 0L);
                    } catch (Exception e) {
                        // fall back to the difference of both root positions
                        offset = UnitUtils.subtract(target.positionInRoot(0L), source.positionInRoot(0L));
                    }
                    // The offset is target's position relative to source. Translating by its
                    // negation places the frame source's layer in this node's coordinates.
                    canvas2.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
                    e63.drawLayer(drawVideoFrame, frameSource.layer);
                } finally {
                    StringFormatter.restore(dc, q);
                }
                return unit;
        }
    }
}
