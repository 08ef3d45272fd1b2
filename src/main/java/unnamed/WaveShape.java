/*
 * Holds one precomputed frame of a wave: the sampled heights in poly, its geometry, its colours
 * and strokes, and three reusable paths. draw rebuilds each path from poly with trace and paints,
 * in order, the back fill, the front fill, a straight guide line and three strokes along the
 * crest, so each later layer covers the earlier ones. Each path is reset before it is rebuilt, so
 * the same instance can be drawn for any number of frames. poly must hold at least steps + 1
 * values.
 */
package unnamed;

import android.graphics.Paint;

/**
 * One frame of the volume HUD's wave, drawn by WaveDrawer: a soft back wave, the strong water under the wave
 * line, a faint tilt guide through the centre and the crest line with its shadow and highlight.
 */
public final class WaveShape {
    public final DrawPath fillPath;
    /**
     * Sample heights: poly[i] is the wave's y at x = stepX * i, for i from 0 to steps.
     */
    public final float[] poly;
    public final int steps;
    /**
     * Horizontal gap between samples. For example, steps 30 and stepX 10 give a line from x 0 to x
     * 300.
     */
    public final float stepX;
    public final float width;
    public final float height;
    public final long color;
    public final long backgroundColor;
    public final float startY;
    public final StrokePair strokes;
    public final float centerY;
    /**
     * Gradient of the guide line through (width / 2, centerY).
     */
    public final float slope;
    public final long faintColor;
    public final long mediumColor;
    public final StrokeStyle thinStroke;
    public final long brightColor;
    public final float phaseOffset;
    public final DrawPath backPath;
    public final long shadowColor;
    public final DrawPath crestPath;
    public final long highlightColor;

    public WaveShape(DrawPath fillPath, float[] poly, int steps, float stepX, float width, float height, long color, long backgroundColor, float startY, StrokePair strokes, float centerY, float slope,
            long faintColor, long mediumColor, StrokeStyle thinStroke, long brightColor, float phaseOffset, DrawPath backPath, long shadowColor, DrawPath crestPath, long highlightColor) {
        this.fillPath = fillPath;
        this.poly = poly;
        this.steps = steps;
        this.stepX = stepX;
        this.width = width;
        this.height = height;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.startY = startY;
        this.strokes = strokes;
        this.centerY = centerY;
        this.slope = slope;
        this.faintColor = faintColor;
        this.mediumColor = mediumColor;
        this.thinStroke = thinStroke;
        this.brightColor = brightColor;
        this.phaseOffset = phaseOffset;
        this.backPath = backPath;
        this.shadowColor = shadowColor;
        this.crestPath = crestPath;
        this.highlightColor = highlightColor;
    }

    public final void draw(CanvasDrawScope scope) {
        CanvasHandle canvas = scope.getDrawContext().getCanvas();
        // The back wave sits half an amplitude lower than the front one.
        trace(backPath, phaseOffset * 0.5f, true);
        // The back wave is painted first, so the front fill painted next covers the part where
        // they overlap.
        canvas.drawPath(backPath, paint(backgroundColor, null));
        trace(fillPath, 0.0f, true);
        canvas.drawPath(fillPath, paint(color, null));
        DrawPath guide = new DrawPath();
        // With width 200 and slope 0.1, the guide runs from centerY - 10 at x 0 to centerY + 10 at
        // x 200.
        guide.moveTo(0.0f, centerY - slope * width * 0.5f);
        guide.lineTo(width, centerY + slope * width * 0.5f);
        canvas.drawPath(guide, paint(faintColor, thinStroke));
        // The crest is traced open, so it is only ever stroked and never filled.
        trace(crestPath, 0.0f, false);
        // Three strokes on one path: strokes.thick in shadowColor, then strokes.thin in
        // mediumColor, then thinStroke in highlightColor. Each later stroke is painted on top of
        // the earlier ones.
        canvas.drawPath(crestPath, paint(shadowColor, new StrokeStyle(strokes.thick, 0.0f, 0, 0, 30)));
        canvas.drawPath(crestPath, paint(mediumColor, new StrokeStyle(strokes.thin, 0.0f, 0, 0, 30)));
        canvas.drawPath(crestPath, paint(highlightColor, thinStroke));
    }

    /** The wave line through the samples, shifted down by dy; closed along the bottom edge when filled. */
    private void trace(DrawPath path, float dy, boolean filled) {
        // Without the reset, every draw would append another outline to the one left from the
        // frame before.
        path.reset();
        path.moveTo(0.0f, poly[0] + dy);
        for (int i = 1; i <= steps; i++) {
            path.lineTo(stepX * i, poly[i] + dy);
        }
        if (filled) {
            // Runs down to the bottom-right corner and back to the bottom-left corner, so the fill
            // covers the area between the wave line and the bottom edge.
            path.lineTo(width, height);
            path.lineTo(0.0f, height);
            path.close();
        }
    }

    private static Paint paint(long color, StrokeStyle stroke) {
        Paint paint = new Paint();
        // The cast keeps the long's low 32 bits, which Paint reads as an ARGB colour.
        paint.setColor((int) color);
        // Only a non-null StrokeStyle switches the paint to stroking, and only its width is
        // applied. With null the paint keeps Paint's default fill style.
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
        }
        return paint;
    }
}
