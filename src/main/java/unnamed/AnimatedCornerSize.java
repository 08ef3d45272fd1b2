package unnamed;

import kotlin.jvm.functions.Function0;

/** The volume HUD's corner: the fraction that percent supplies of half the shorter side (1 is a circle). */
public final class AnimatedCornerSize implements CornerSize {
    public final Function0 percent;

    public AnimatedCornerSize(Function0 percent) {
        this.percent = percent;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        float width = Float.intBitsToFloat((int) (shapeSize >> 32));
        float height = Float.intBitsToFloat((int) (shapeSize & 0xffffffffL));
        return ((Number) percent.invoke()).floatValue() * Math.min(width, height) * 0.5f;
    }
}
