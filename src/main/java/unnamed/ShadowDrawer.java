/*
 * Draw callback that strokes a straight line in shadowColor, with a stroke width of sizeDp turned
 * into pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawer implements Function1 {
    public final float sizeDp;
    public final long shadowColor;

    public ShadowDrawer(float sizeDp, long shadowColor) {
        this.sizeDp = sizeDp;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object value) {
        CanvasDrawScope drawScope = (CanvasDrawScope) value;
        float sizeDp = this.sizeDp;
        float sizePx = drawScope.toPx(sizeDp);
        float halfPx = drawScope.toPx(sizeDp) / 2.0F;
        // Each position packs two float bit patterns into one long.
        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfPx) & 0xffffffffL;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float halfHeight = drawScope.toPx(sizeDp) / 2.0F;
        long heightBits = Float.floatToRawIntBits(height);
        long bottomRight = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | heightBits << 32;
        CanvasDrawScope.drawLine$default(drawScope, this.shadowColor, topLeft, bottomRight, sizePx, 496);
        return Unit.INSTANCE;
    }
}
