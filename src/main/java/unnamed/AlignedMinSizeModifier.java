/*
 * Measures the single child with the incoming constraints. When the node is attached and the
 * minimum size read from the composition local is positive, it enlarges the reported width and
 * height to at least that size in pixels. It also records two alignment-line offsets that center
 * the child, and passes them with a ChildPlacement to the layout result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class AlignedMinSizeModifier extends ModifierNode implements LocalConsumerNode, MeasuringNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutChild child, long constraints) {
        float minSize = ((DpValue) LocalConsumerNode.currentValueOf(this, InteractiveSizeLocals.minimumSize)).value;
        // Negative values clamp to 0, but NaN passes, since any comparison with NaN is false.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }

        MeasuredChild measured = child.measure(constraints); //为child设置布局限制.
        boolean attached = isAttached;
        boolean enforce = attached && !Float.isNaN(minSize) && DpValue.compare(minSize, 0.0f) > 0;
        // minPx is 0 only for NaN; otherwise it is the rounded pixel size, even when not enforced.
        int minPx = enforce ? scope.roundToPx(minSize) : (!Float.isNaN(minSize) ? scope.roundToPx(minSize) : 0);
        int minWidth = measured.width;
        if (enforce) {
            minWidth = Math.max(minWidth, minPx);
        }
        int minHeight = measured.height;
        if (enforce) {
            minHeight = Math.max(minHeight, minPx);
        }

        if (enforce) {
            // The map is created lazily with room for two lines and kept in the field for later
            // passes.
            LinkedHashMap aadpLines = alignmentLines;
            if (aadpLines == null) {
                aadpLines = new LinkedHashMap(2);
                this.alignmentLines = aadpLines;
            }

            // Offsets that center the child inside the enlarged bounds.
            int horizontalOffset = Math.round((minPx - measured.width) / 2.0f);
            // Example: minPx 48 and child width 30 give round(9.0) = 9; a child 60 wide gives -6,
            // clamped to 0.
            aadpLines.put(InteractiveSizeLocals.horizontalLine, horizontalOffset < 0 ? 0 : horizontalOffset);
            int verticalOffset = Math.round((minPx - measured.height) / 2.0f);
            aadpLines.put(InteractiveSizeLocals.verticalLine, verticalOffset >= 0 ? verticalOffset : 0);
        }

        Map finalAadpLines = alignmentLines;
        return scope.layout(minWidth, minHeight, finalAadpLines == null ? MapsKt.emptyMap() : finalAadpLines, new ChildPlacement(minWidth, measured, minHeight));
    }
}
