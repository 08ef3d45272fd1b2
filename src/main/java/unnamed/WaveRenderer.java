/*
 * A draw callback that paints count vertical bars spaced evenly across the canvas. Bar heights
 * depend on each bar's index and the current phase, and amplitude scales the colour's alpha.
 * Amplitude and phase are read again on every call, so each redraw uses their latest values.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class WaveRenderer implements Function1 {
    public final State amplitude;
    public final int count;
    public final float spread;
    public final FloatState phaseSource;
    public final long seed;

    public WaveRenderer(State amplitude, int count, float spread, FloatState phaseSource, long seed) {
        this.amplitude = amplitude;
        this.count = count;
        this.spread = spread;
        this.phaseSource = phaseSource;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawScope scope = (CanvasDrawScope) obj;
        scope.getClass();
        float amp = ((Number) this.amplitude.getValue()).floatValue();
        // Nothing is drawn when amplitude is 0.02 or less.
        if (!(amp <= 0.02f)) {
            // getSize packs width in the high 32 bits and height in the low 32 bits, both as float
            // bit patterns.
            float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            // A canvas with no width or no height draws nothing.
            if (!(width <= 0.0f) && !(height <= 0.0f)) {
                int i = this.count;
                int c = Math.max(1, i);
                // Each bar gets a slot of width / c, and the bar is spread times the slot wide,
                // with spread clamped to 0.25..0.95; for example, width 200 and count 4 give slots
                // of 50, and spread 0.6 gives bars 30 wide.
                float step = width / c;
                float f = RangesKt.coerceIn(this.spread, 0.25f, 0.95f) * step;
                // The width left over is split equally between the two sides; in the example, (200
                // - (150 + 30)) / 2 = 10, so the bars start at 10, 60, 110 and 160.
                float f2 = (width - (step * (c - 1) + f)) / 2.0f;
                float phase = this.phaseSource.getFloat();
                long seed = this.seed;
                if (!(amp >= 1.0f)) {
                    // Below full amplitude, the colour's alpha is multiplied by amp; for example,
                    // alpha 1 at amp 0.5 becomes 0.5.
                    seed = ColorValue.withAlpha(ColorValue.alpha(this.seed) * amp, this.seed);
                }
                float colorArgb = f / 2.0f;
                // Half the bar width is packed into both halves of one long, and that same value
                // is passed to every drawRect call.
                long floor = ((long) Float.floatToRawIntBits(colorArgb) << 32) | (Float.floatToRawIntBits(colorArgb) & 4294967295L);

                for (int u = 0; u < c; u++) {
                    float position;
                    if (c > 1) {
                        // Position runs from 0 to 1 across the bars, and a single bar sits at 0.5.
                        position = (float) u / (float) (c - 1);
                    } else {
                        position = 0.5f;
                    }

                    float cos = (float) Math.sin((position * 1.65f + 0.1f) * 3.1415927f);
                    float sin = (float) Math.sin(((float) u * 0.42f) + (phase * 3.4f));
                    // The height fraction multiplies a fixed curve over position by a wave driven
                    // by index and phase, and the result is clamped to 0.08..1 of the canvas
                    // height.
                    float barHeight = RangesKt.coerceIn(0.08f + (cos * cos * 0.76f + 0.24f) * (sin * sin * 0.65f + 0.25f), 8.0E-2f, 1.0f) * height;
                    float width2 = ((float) u * step) + f2;
                    // Each bar is centred vertically, with its top at (height - barHeight) / 2.
                    float height2 = (height - barHeight) / 2.0f;

                    // The top-left corner packs x in the high bits and y in the low bits; the size
                    // packs bar width in the high bits and bar height in the low bits.
                    long floor2 = (Float.floatToRawIntBits(height2) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(width2) << 32);
                    long floor3 = (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(f) << 32);

                    CanvasDrawScope.drawRect$default(scope, seed, floor2, floor3, floor, null, 240);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
