/*
 * Draws an animated wave into a canvas. Each call reads the current amplitude, phase, tilt angle,
 * fill height and timer, and fills waveBuffer with the wave's y values across the width. It then
 * hands those values, with the colors and paths, to a WaveShape that does the painting. When
 * strokeWidth yields more than half a pixel, drawing is clipped to a rounded rectangle and the
 * saved canvas transform is restored afterwards. coords receives the canvas size on every call.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WaveDrawer implements Function1 {

    public final long color;
    public final long backgroundColor;
    public final long startOffset;
    public final long endOffset;
    public final long blendColor;
    public final long overlayColor;
    public final long maskColor;

    public final float[] coords;
    public final State amplitude;
    public final Function0 phase;
    public final Function0 offsetAngle;
    public final State height;
    public final FloatState timer;
    public final float[] waveBuffer;
    public final Function0 strokeWidth;

    public final DrawPath clipPath;
    public final DrawPath paint;
    public final DrawPath overlayPaint;
    public final DrawPath maskPaint;
    public final StrokePair shader;
    public final StrokeStyle tint;

    public WaveDrawer(
            float[] coords,
            State amplitude,
            Function0 phase,
            Function0 offsetAngle,
            State height,
            FloatState timer,
            float[] waveBuffer,
            Function0 strokeWidth,
            DrawPath clipPath,
            DrawPath paint,
            long color,
            long backgroundColor,
            StrokePair shader,
            long startOffset,
            long endOffset,
            StrokeStyle tint,
            long blendColor,
            DrawPath overlayPaint,
            long overlayColor,
            DrawPath maskPaint,
            long maskColor
    ) {
        this.coords = coords;
        this.amplitude = amplitude;
        this.phase = phase;
        this.offsetAngle = offsetAngle;
        this.height = height;
        this.timer = timer;
        this.waveBuffer = waveBuffer;

        this.strokeWidth = strokeWidth;

        this.clipPath = clipPath;

        this.paint = paint;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.shader = shader;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tint = tint;
        this.blendColor = blendColor;
        this.overlayPaint = overlayPaint;
        this.overlayColor = overlayColor;
        this.maskPaint = maskPaint;
        this.maskColor = maskColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        CanvasDrawScope canvasDrawScope = (CanvasDrawScope) drawScope;
        float canvasWidth = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 0xffffffffL));
        float[] coords = this.coords;
        coords[0] = canvasWidth;
        coords[1] = canvasHeight;

        // Amplitude scales a base of 3.4 dp from 1x to 3.6x for values from 0 to 1; for example,
        // 0.5 gives 2.3 times the base.
        float baseAmp = canvasDrawScope.toPx(3.4f);

        float amp = (((Number) amplitude.getValue()).floatValue() * 2.6f + 1.0f) * baseAmp;

        // The phase value scales the amplitude into the wave's vertical reach, which both sine
        // terms use.
        float phaseOffset = ((Number) phase.invoke()).floatValue() * amp;
        float slope = (float) Math.tan(((Number) offsetAngle.invoke()).floatValue());
        // A height of 1 puts the center at the top and 0 puts it at the bottom; a height of 0.25
        // on a 200 px canvas gives 150.
        float centerY = (1f - CoreUtils.clamp(((Number) this.height.getValue()).floatValue(), 0f, 1f)) * canvasHeight;
        float midX = canvasWidth * 0.5f;

        // Caps the center so the lower end of the tilted line, which sits |slope| times half the
        // width below the center, stays inside the canvas.
        centerY = Math.min(centerY, canvasHeight - Math.abs(slope) * midX);
        float startY = centerY - phaseOffset - Math.abs(slope) * midX;

        float t = timer.getFloat();

        // Takes about one sample per 5 px, kept between 24 and 192: 600 px gives 120, 50 px gives
        // 24 and 2000 px gives 192. waveBuffer needs steps + 1 slots, so at least 193.
        int steps = CoreUtils.clamp((int) (canvasWidth / 5.0f), 24, 192);
        float stepX = canvasWidth / (float) steps;
        // omega times steps equals TWO_PI, so the primary sine spans one full TWO_PI cycle across
        // the width.
        float omega = LoadingIndicatorKt.TWO_PI / (float) steps;
        float slopeStep = slope * stepX;
        // slopeOffset runs from -width/2 * slope to +width/2 * slope and is 0 at the middle step,
        // so the tilt pivots around centerY at mid-width.
        float slopeOffset = -canvasWidth * 0.5f * slope;
        float secondary = omega / 0.62f;
        float[] poly = waveBuffer;
        // Each point adds the primary sine, which moves with t, to a second sine at frequency
        // omega / 0.62 with 0.55 of the reach, which moves the opposite way at 1.6 times the
        // speed.
        for (int i = 0; i <= steps; i++) {
            float angle = omega * i + t;
            float y = (float) Math.sin(angle) * phaseOffset + (centerY - slopeOffset);
            poly[i] = (float) Math.sin(secondary * i - 1.6f * t) * (0.55f * phaseOffset) + y;

            slopeOffset += slopeStep;
        }

        WaveShape polyShape = new WaveShape(paint, poly, steps, stepX, canvasWidth, canvasHeight, color,
                backgroundColor, startY, shader, centerY, slope, startOffset, endOffset, tint, blendColor,
                phaseOffset, overlayPaint, overlayColor, maskPaint, maskColor);

        float strokeHalf = Math.min(canvasWidth, canvasHeight) * 0.5f;
        // The corner radius is strokeWidth times half the smaller side; a radius of 0.5 px or less
        // draws without clipping.
        float strokePad = ((Number) strokeWidth.invoke()).floatValue() * strokeHalf;
        if (strokePad > 0.5f) {
            DrawPath clip = clipPath;
            clip.reset();
            // corner radius packed as two equal floats
            long radius = Float.floatToRawIntBits(strokePad) & 0xffffffffL | (long) Float.floatToRawIntBits(strokePad) << 32;
            DrawPath.addRoundRect(clip, SampleUtils.roundRect(0f, 0f, canvasWidth, canvasHeight, radius));

            Transaction transform = canvasDrawScope.getDrawContext();
            long saved = transform.saveTransform();
            transform.getCanvas().save();
            // The finally block restores the transform saved before clipping even if the shape's
            // draw throws.
            try {
                Canvas2 impl = (Canvas2) transform.canvas;
                Transaction canvas = (Transaction) impl.transaction;
                canvas.getCanvas().clipPath(clip);
                polyShape.draw(canvasDrawScope);
            } finally {
                StringFormatter.restore(transform, saved);
            }
        } else {
            polyShape.draw(canvasDrawScope);
        }
        return Unit.INSTANCE;
    }
}
