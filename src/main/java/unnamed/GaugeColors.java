package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The HUD's layout block: a square side between minSizePx and maxSizePx as far as the HUD has opened, plus the
 * padding on each side. Layout is plain data here, so the block gives the size (width and height packed in a long).
 */
public final class GaugeColors implements Function3 {
    public final Animatable animation;
    public final float minSizePx;
    public final float maxSizePx;
    public final float paddingPx;

    public GaugeColors(Animatable animation, float minSizePx, float maxSizePx, float paddingPx) {
        this.animation = animation;
        this.minSizePx = minSizePx;
        this.maxSizePx = maxSizePx;
        this.paddingPx = paddingPx;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        float open = RangeMath.fraction(animation.currentValue(), 0.0f, 1.0f);
        int side = Math.round(minSizePx + (maxSizePx - minSizePx) * open + 2.0f * paddingPx);
        return Long.valueOf(((long) side << 32) | (side & 0xffffffffL));
    }
}
