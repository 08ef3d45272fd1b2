package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The post tile's glass highlight (PostCards' drawWithCache block, TaggedFunction case 12): the
 * tile's content, then a rounded outline stroked with the gradient, inset by half the stroke so
 * the stroke stays inside the tile.
 */
public final class GradientStyle implements Function1 {
    public final LinearGradientBrush gradient;
    public final float inset;
    public final float strokeWidth;
    public final float cornerRadius;
    public final StrokeStyle stroke;

    public GradientStyle(LinearGradientBrush gradient, float inset, float strokeWidth, float cornerRadius, StrokeStyle stroke) {
        this.gradient = gradient;
        this.inset = inset;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object input) {
        DrawScopeHolder scope = (DrawScopeHolder) input;
        scope.drawContent();
        long size = scope.getSize();
        long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L);
        float width = SizeUtils.widthOf(size) - strokeWidth;
        float height = SizeUtils.heightOf(size) - strokeWidth;
        long strokeSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        scope.delegate.drawRoundRect(gradient, topLeft, strokeSize, cornerRadius, stroke);
        return Unit.INSTANCE;
    }
}
