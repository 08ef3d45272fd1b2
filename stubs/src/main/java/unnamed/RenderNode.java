// Stand-in for Compose UI's CanvasDrawScope implementation: its draw params (the canvas), its paint set-up, and each draw call kept as data.
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RenderNode implements CanvasDrawScope {
    public final DrawParams renderer = new DrawParams();
    public final Transaction drawContext = new Transaction(0L);
    public float density = 1.0f;
    /** One entry per draw call: its name, then its arguments. */
    public final List<List<Object>> drawn = new ArrayList<>();

    /** configurePaint(brush, style, alpha, colorFilter, blendMode, filterQuality): a Paint for the style and alpha. */
    public Paint buildParams(Object brush, DrawStyle style, float alpha, ContentBlock colorFilter, int blendMode, int filterQuality) {
        // Only the style, stroke width and alpha reach the paint here; brush, colorFilter,
        // blendMode and filterQuality are ignored, whereas Compose's configurePaint applies each
        // of them to the paint.
        Paint paint = new Paint();
        paint.setStyle(style instanceof StrokeStyle ? Paint.Style.STROKE : Paint.Style.FILL);
        if (style instanceof StrokeStyle) {
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        paint.setAlpha(Math.round(alpha * 255.0f));
        return paint;
    }

    private void record(Object... call) {
        drawn.add(Arrays.asList(call));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        record("arc", color, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public void drawBitmap(ImageBitmap imageBitmap, Painter painter, float alpha, DrawStyle style, int blendMode) {
        record("bitmap", imageBitmap, painter, alpha, style, blendMode);
    }

    @Override
    public void drawCircle(long color, long centerPx, long radius, DrawStyle style, int blendMode) {
        record("circle", color, centerPx, radius, style, blendMode);
    }

    @Override
    public void drawDot(long color, float size, long originPx, DrawStyle style) {
        record("dot", color, size, originPx, style);
    }

    @Override
    public void drawImage(ImageBitmap image, long topLeft, DrawStyle style) {
        record("image", image, topLeft, style);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth) {
        record("line", color, start, end, strokeWidth);
    }

    @Override
    public void drawImageFromSource(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, float alpha, BlendMode blendMode, int filterQuality) {
        record("imageFromSource", image, srcOffset, srcSize, dstOffset, alpha, blendMode, filterQuality);
    }

    @Override
    public void drawPainter(Painter painter, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        record("painter", painter, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawPainterRotated(Painter painter, long topLeft, long size, float alpha, float rotation) {
        record("painterRotated", painter, topLeft, size, alpha, rotation);
    }

    @Override
    public void drawPainterRect(Painter painter, long origin, long size, long halo, float alpha, DrawStyle style) {
        record("painterRect", painter, origin, size, halo, alpha, style);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        record("rect", color, topLeft, size, cornerRadius, style);
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, float radius, int blendMode) {
        record("roundRect", color, topLeft, size, radius, blendMode);
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style). */
    public void drawRoundRect(Object brush, long topLeft, long size, float radius, DrawStyle style) {
        record("roundRect", brush, topLeft, size, radius, style);
    }

    @Override
    public Transaction getDrawContext() {
        return drawContext;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Always left to right in this stub, whereas Compose takes the layout direction from its
        // draw params.
        return LayoutDirection.Ltr;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        // Fixed at 1 here, whereas Compose's font scale comes from the draw params' density.
        return 1.0f;
    }

    /** Compose's DrawParams: the canvas drawn into. */
    public static final class DrawParams {
        public final CanvasHandle drawer = new CanvasHandle();
    }
}
