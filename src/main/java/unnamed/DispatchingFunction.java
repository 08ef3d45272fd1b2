/*
 * A single function object that does one of three jobs, chosen by kind. Kind 0 draws an image
 * shifted to a bounding box's top-left corner. Kind 1 runs a collector over a scope and then reads
 * an owner's flow value. Any other kind writes one box per character for a text selection, clipped
 * to a packed range, into a float array. That last job shares a cursor and a vertical offset
 * across calls, so successive calls append after each other and stack each layout below the
 * previous one.
 */
package unnamed;

import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Only 0 and 1 have their own cases; any other value, such as
     * the 2 set by the first constructor, takes the text-box branch.
     */
    public final int kind;
    public final Object payload;
    public final Serializable auxiliary;
    /**
     * Holds two ints packed into one long. Kinds 0 and 1 pass it along unchanged, and the text
     * branch reads it with TextRangeUtils start and end as the clipping range.
     */
    public final long packedRange;
    public final Object context;

    /**
     * Builds the text-box variant: payload is the output array, auxiliary is the write cursor and
     * context is the running vertical offset.
     */
    public DispatchingFunction(long packedRange, float[] payload, ArrayCursor auxiliary, OffsetHolder context) {
        this.kind = 2;
        this.packedRange = packedRange;
        this.payload = payload;
        this.auxiliary = auxiliary;
        this.context = context;
    }

    public DispatchingFunction(Object payload, Serializable auxiliary, long packedRange, Object context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.auxiliary = auxiliary;
        this.packedRange = packedRange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        long packedRange = this.packedRange;
        Unit unit = Unit.INSTANCE;
        Object ctx = this.context;
        Serializable arr = this.auxiliary;
        Object buf = this.payload;
        Object obj = input;
        switch (kind) {
            case 0:
                BoundingBox box = (BoundingBox) buf;
                Holder holder = (Holder) arr;
                long packed = packedRange;
                Brush brush = (Brush) ctx;
                DrawContext drawContext = (DrawContext) obj;
                drawContext.prepare();
                float dx = box.left;
                float dy = box.top;
                ComponentLayer componentLayer = drawContext.layer;
                ((Canvas2) componentLayer.state.canvas).translate(dx, dy);
                // The shift by the box's left and top is undone in finally, so the canvas is
                // restored even if drawing throws.
                try {
                    CanvasDrawScope.drawArcDefaults(drawContext, (ImageDecodeResult) holder.value, packed, 0L, 0.0f, brush, 0, 890);
                    return unit;
                } finally {
                    ((Canvas2) componentLayer.state.canvas).translate(-dx, -dy);
                }
            case 1:
                StateOwner owner = (StateOwner) buf;
                ArrayList outer = (ArrayList) arr;
                Sink sink = (Sink) ctx;
                Scope scope = (Scope) obj;
                Collector collector = new Collector(outer, packedRange, sink);
                // The scope is marked active only while the collector runs over it.
                scope.active = true;
                collector.collect(scope);
                scope.active = false;
                owner.state.flow.getValue();
                return unit;
        }
        float[] outer2 = (float[]) buf;
        ArrayCursor cursor = (ArrayCursor) arr;
        OffsetHolder offset = (OffsetHolder) ctx;
        TextSelection sel = (TextSelection) obj;
        int i = sel.start;
        TextLayout layout = sel.layout;
        int e = sel.end;
        long range = packedRange;
        // Clamps the selection to the packed range by taking the larger start and the smaller end.
        // A selection of 2..10 with a range of 4..8 gives 4..8.
        int startOffset = i > TextRangeUtils.start(range) ? sel.start : TextRangeUtils.start(range);
        if (e >= TextRangeUtils.end(range)) {
            e = TextRangeUtils.end(range);
        }
        // Both clamped offsets pass through the selection's toOffset mapping before being packed
        // into one long.
        long coerced = MathUtils.pack(sel.toOffset(startOffset), sel.toOffset(e));
        int currentIndex = cursor.position;
        LayoutInfo info = layout.info;
        int start = TextRangeUtils.start(coerced);
        int end = TextRangeUtils.end(coerced);
        Layout tl = info.layout;
        int len = tl.getText().length();
        // Each check reports through requireArgument: start must be at least 0 and below the text
        // length, and end must be above start and at most the text length.
        if (start < 0) {
            TextUtilsKt.requireArgument("startOffset must be > 0");
        }
        if (start >= len) {
            TextUtilsKt.requireArgument("startOffset must be less than text length");
        }
        if (end <= start) {
            TextUtilsKt.requireArgument("endOffset must be greater than startOffset");
        }
        if (end > len) {
            TextUtilsKt.requireArgument("endOffset must be smaller or equal to text length");
        }
        // Four floats are needed per character from the cursor onward. For 3 characters at cursor
        // 10, the array must have at least 22 entries, since 3 * 4 = 12 must not exceed length -
        // 10.
        if ((end - start) * 4 > outer2.length - currentIndex) {
            TextUtilsKt.requireArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
        }
        int startLine = info.getLineForOffset(start);
        // end is exclusive, so end - 1 finds the line of the last character.
        int endLineInclusive = info.getLineForOffset(end - 1);
        CharPositionCalculator charPositionCalculator = new CharPositionCalculator(info);
        // Walks the lines from startLine through endLineInclusive and clips each one to the
        // overlap of the line's span and the requested offsets.
        if (startLine <= endLineInclusive) {
            int idx = startLine;
            while (true) {
                int lineStart = tl.getLineStart(idx);
                int lineEnd = info.getLineEnd(idx);
                int startOffset2 = Math.max(start, lineStart);
                int endOffset = Math.min(end, lineEnd);
                // Despite their names, left and right hold the line's top and bottom, not
                // horizontal edges.
                float left = info.getLineTop(idx);
                float right = info.getLineBottom(idx);
                // In android.text.Layout, a paragraph direction of 1 means left to right.
                boolean ltr = tl.getParagraphDirection(idx) == 1;
                for (int j = startOffset2; j < endOffset; j++) {
                    boolean isRtlCharAt = tl.isRtlCharAt(j);
                    float charStart;
                    float charEnd;
                    // For a right-to-left character the edges swap, so charStart is taken at j + 1
                    // and charEnd at j. The last boolean is true exactly when the character's
                    // direction matches the paragraph's direction.
                    if (ltr && !isRtlCharAt) {
                        charStart = charPositionCalculator.getHorizontalPosition(j, false, false, true);
                        charEnd = charPositionCalculator.getHorizontalPosition(j + 1, true, true, true);
                    } else if (ltr && isRtlCharAt) {
                        charEnd = charPositionCalculator.getHorizontalPosition(j, false, false, false);
                        charStart = charPositionCalculator.getHorizontalPosition(j + 1, true, true, false);
                    } else if (!ltr && isRtlCharAt) {
                        charEnd = charPositionCalculator.getHorizontalPosition(j, false, false, true);
                        charStart = charPositionCalculator.getHorizontalPosition(j + 1, true, true, true);
                    } else {
                        charStart = charPositionCalculator.getHorizontalPosition(j, false, false, false);
                        charEnd = charPositionCalculator.getHorizontalPosition(j + 1, true, true, false);
                    }
                    // Each character gets four values: start, line top, end, line bottom. Slots 1
                    // and 3 are shifted afterwards.
                    outer2[currentIndex] = charStart;
                    outer2[currentIndex + 1] = left;
                    outer2[currentIndex + 2] = charEnd;
                    outer2[currentIndex + 3] = right;
                    currentIndex += 4;
                }
                // The exit check comes after the line body, so the last line is written before the
                // loop stops.
                if (idx == endLineInclusive) {
                    break;
                }
                idx++;
            }
        }
        // Shift the written vertical coordinates by the accumulated offset.
        int position = cursor.position;
        // limit covers exactly the floats just written: four per character of the coerced range,
        // starting at the cursor position, which has not moved yet.
        int limit = TextRangeUtils.length(coerced) * 4 + position;
        // Only slots k + 1 and k + 3, the line top and bottom, are shifted. With an offset of 100,
        // a line top of 12 becomes 112.
        for (int k = cursor.position; k < limit; k += 4) {
            int index = k + 1;
            float value = outer2[index];
            float shift = offset.offset;
            outer2[index] = value + shift;
            outer2[k + 3] += shift;
        }
        // Advancing the cursor and adding this layout's height to the shared offset makes the next
        // call write after these floats and place its boxes below this layout.
        cursor.position = limit;
        offset.offset += layout.height;
        return unit;
    }
}
