// Stand-in for Compose UI's CanvasDrawScope implementation: its draw params (the canvas) and its paint set-up.
package unnamed;

import android.graphics.Paint;

public final class RenderNode {
    public final DrawParams renderer = new DrawParams();

    /** configurePaint(brush, style, alpha, colorFilter, blendMode, filterQuality): a Paint for the style and alpha. */
    public Paint buildParams(Object brush, DrawStyle style, float alpha, ContentBlock colorFilter, int blendMode, int filterQuality) {
        Paint paint = new Paint();
        paint.setStyle(style instanceof StrokeStyle ? Paint.Style.STROKE : Paint.Style.FILL);
        if (style instanceof StrokeStyle) {
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        paint.setAlpha(Math.round(alpha * 255.0f));
        return paint;
    }

    /** Compose's DrawParams: the canvas drawn into. */
    public static final class DrawParams {
        public final CanvasHandle drawer = new CanvasHandle();
    }
}
