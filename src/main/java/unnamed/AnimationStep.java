package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A card's placement: keeps its bounds in the root and sets the pivot to where its centre sits in the window (0 top, 1 bottom). */
public final class AnimationStep implements Function1 {
    public final PressBounds bounds;
    public final FloatState pivot;
    public final float screenHeight;
    public final int kind;

    public AnimationStep(PressBounds bounds, FloatState pivot, float screenHeight, int kind) {
        this.bounds = bounds;
        this.pivot = pivot;
        this.screenHeight = screenHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        Anchor anchor = (Anchor) coordinates;
        long size = anchor.size();
        BoundingBox box = new BoundingBox(0.0F, 0.0F, (int) (size >> 32), (int) size).translate(anchor.toRootOffset(0L));
        bounds.bounds = box;
        float centre = (box.top + box.bottom) / 2.0F / screenHeight;
        pivot.set(Math.max(0.0F, Math.min(1.0F, centre)));
        return Unit.INSTANCE;
    }
}
