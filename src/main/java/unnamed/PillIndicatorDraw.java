/*
 * Draws the background behind SegmentedPills. It unpacks the canvas size from a packed long, with
 * the width in the high 32 bits and the height in the low 32 bits. It fills the whole area with a
 * fully rounded track. When there are cells, it splits the space between the paddings into count
 * equal cells and draws the pill at the cell position read from position.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SegmentedPills' background: the track in the secondary colour, and over it the pill in the
 * primary colour, one cell wide inside the padding, at the animated position (in cells).
 */
public final class PillIndicatorDraw implements Function1 {
    public final Function0 secondary;
    public final float padding;
    public final int count;
    public final Function0 primary;
    public final State position;

    public PillIndicatorDraw(Function0 secondary, float padding, int count, Function0 primary, State position) {
        this.secondary = secondary;
        this.padding = padding;
        this.count = count;
        this.primary = primary;
        this.position = position;
    }

    @Override
    public final Object invoke(Object drawScope) {
        CanvasDrawScope scope = (CanvasDrawScope) drawScope;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        scope.drawRoundRect(((ColorValue) secondary.invoke()).value, 0L, scope.getSize(), height / 2.0F, 0);
        // With a count of 0 the cell width would divide by zero, so only the track is drawn.
        if (count > 0) {
            float cell = (width - 2.0F * padding) / count;
            // position can be fractional while it animates. For example, width 220, padding 10 and
            // count 4 give a cell of 50, and position 1.5 puts the pill's left edge at 85.
            float left = padding + cell * ((Number) position.getValue()).floatValue();
            float pillHeight = height - 2.0F * padding;
            // Packed like the canvas size, with x or width in the high word and y or height in the
            // low word. The mask stops a negative low float's sign from spilling into the high
            // half.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(padding) & 0xffffffffL);
            long size = (long) Float.floatToRawIntBits(cell) << 32 | (Float.floatToRawIntBits(pillHeight) & 0xffffffffL);
            // A corner radius of half the pill height rounds the pill's ends, the same way the
            // track uses half its own height.
            scope.drawRoundRect(((ColorValue) primary.invoke()).value, topLeft, size, pillHeight / 2.0F, 0);
        }
        return Unit.INSTANCE;
    }
}
