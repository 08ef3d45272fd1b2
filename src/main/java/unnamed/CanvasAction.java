/*
 * Drawing callbacks for a VideoFrameNode, with one of four steps chosen by the kind value. Kind 0
 * configures the graphics layer with clipping, the owner's rounded shape and compositing strategy
 * 1. Kind 1 draws the owner's content shifted by the inset and passes a nested kind-3 action,
 * which reaches the default branch. Kind 2 records layerContent into a layer that is larger than
 * the canvas by the inset on every side, then draws that layer. The default branch draws the frame
 * source's layer aligned to the owner's coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasAction implements Function1 {
    public final VideoFrameNode owner;
    public final int kind;

    public CanvasAction(VideoFrameNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        VideoFrameNode owner = this.owner;
        switch (this.kind) {
            case 0:
                LayerScope onDrawWithContent = (LayerScope) object;
                onDrawWithContent.setClip(true);
                onDrawWithContent.setShape((RoundedShape) owner.shapeState.shape);
                onDrawWithContent.setCompositingStrategy(1);
                return unit;
            case 1:
                CanvasDrawScope drawIntoCanvas = (CanvasDrawScope) object;
                Canvas2 f = drawIntoCanvas.getDrawContext().getTransform();
                float t = owner.insetState.getFloat();
                // When the inset is zero, the translation is skipped entirely.
                if (t != 0.0F) {
                    f.translate(t, t);
                }
                owner.content.invoke(drawIntoCanvas, new CanvasAction(owner, 3));
                // This reverses the earlier shift, so drawing that follows on the same canvas is
                // not offset.
                if (t != 0.0F) {
                    f.translate(-t, -t);
                }
                return unit;
            case 2:
                CanvasDrawScope drawIntoCanvas2 = (CanvasDrawScope) object;
                ImageFetcher layer = owner.layer;
                if (layer == null) {
                    return unit;
                }
                float t2 = owner.insetState.getFloat();
                int i = (int) drawIntoCanvas2.getSize();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. For example, a 100 by 50 canvas with inset 4.5
                // truncates the inset to 4 and gives a 108 by 58 layer.
                long j = (long) (((int) Float.intBitsToFloat((int) (drawIntoCanvas2.getSize() >> 32))) + (((int) t2) * 2)) << 32;
                int i2 = (int) Float.intBitsToFloat(i);
                DrawBlock block = new DrawBlock(23, TypeUtils.layoutNodeOf(owner).density, owner.layerContent);
                drawIntoCanvas2.drawInLayer(j | ((i2 + (((int) t2) * 2)) & 4294967295L), block, layer);
                // The layer offset is the negative inset on both axes, for example (-4, -4), so
                // the enlarged layer stays centred.
                if (t2 == 0.0F) {
                    j = 0L;
                } else {
                    int i3 = (int) t2;
                    j = (((long) (-i3)) << 32) | (((long) (-i3)) & 4294967295L);
                }
                // The renderer is repositioned only when the offset has actually changed.
                if (!z92.offsetsEqual(layer.offset, j)) {
                    layer.offset = j;
                    layer.renderer.setPosition((int) (j >> 32), (int) (j & 4294967295L), layer.size);
                }
                e63.drawLayer(drawIntoCanvas2, layer);
                return unit;
            default:
                CanvasDrawScope drawVideoFrame = (CanvasDrawScope) object;
                LayerBackdrop frameSource = owner.frameSource;
                Anchor target = owner.coordinatesState.getValue();
                // Nothing is drawn until both coordinate states hold a value.
                if (target == null) {
                    return unit;
                }
                Anchor source = (Anchor) frameSource.coordinatesState.getValue();
                if (source == null) {
                    return unit;
                }
                Transaction dc = drawVideoFrame.getDrawContext();
                long q = dc.size();
                // The save here pairs with the finally block, which calls StringFormatter.restore
                // with the saved size q whether drawLayer succeeds or throws.
                dc.getCanvas().save();
                try {
                    Canvas2 canvas2 = (Canvas2) dc.canvas;
                    long offset;
                    try {
                        offset = source.localPositionOf(target, 0L);
                    } catch (Exception e) {
                        // fall back to the difference of both root positions
                        offset = CanvasDrawScope.packedOffsetDelta(target.toRootOffset(0L), source.toRootOffset(0L));
                    }
                    // The offset is negated so that the source layer is drawn where the target
                    // sits.
                    canvas2.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
                    e63.drawLayer(drawVideoFrame, frameSource.layer);
                } finally {
                    StringFormatter.restore(dc, q);
                }
                return unit;
        }
    }
}
