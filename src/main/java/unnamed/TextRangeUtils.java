package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class TextRangeUtils {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText("");

    /**
     * Returns the ranges that intersect with [start, end) and match the predicate, shifted so that
     * they are relative to start. When the whole text is covered the matching ranges are returned
     * as they are. Returns null if start equals end or the text has no ranges.
     */
    public static final List filterRanges(AnnotatedText annotated, int start, int end, Function1 predicate) {
        if (start != end) {
            // A text without ranges yields null rather than an empty list.
            List ranges = annotated.ranges;
            if (ranges != null) {
                int i = 0;
                if (start == 0 && end >= annotated.text.length()) {
                    if (predicate == null) {
                        // Returns the text's own list instance. Callers must not modify it.
                        return ranges;
                    }
                    ArrayList list = new ArrayList<>(ranges.size());
                    int size = ranges.size();
                    for (; i < size; i++) {
                        Object range = ranges.get(i);
                        if ((Boolean) predicate.invoke(((IndexedValue) range).value)) {
                            list.add(range);
                        }
                    }
                    return list;
                }
                // Clips each matching range to [start, end) and shifts it. For example, [3, 10)
                // with start 5 and end 8 becomes [0, 3).
                ArrayList list = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (; i < size; i++) {
                    IndexedValue range = (IndexedValue) ranges.get(i);
                    // The predicate is applied before the overlap test, so it sees every range.
                    if (predicate != null ? ((Boolean) predicate.invoke(range.value)).booleanValue() : true) {
                        int first = range.start;
                        int last = range.end;
                        if (overlaps(start, end, first, last)) {
                            list.add(new IndexedValue(range.value,
                                    RangesKt.coerceIn(first, start, end) - start,
                                    RangesKt.coerceIn(last, start, end) - start,
                                    range.tag));
                        }
                    }
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Whether two segments intersect: each one starts before the other ends. Empty segments also
     * intersect when they start at the same point, e.g. overlaps(5, 5, 5, 5) is true.
     */
    public static final boolean overlaps(int x0, int x1, int y0, int y1) {
        boolean empty = x0 == x1 || y0 == y1;
        // Touching ends do not count: overlaps(0, 5, 5, 9) is false. An empty segment inside
        // another does count: overlaps(2, 8, 5, 5) is true.
        return (x0 < y1 && y0 < x1) || (empty && x0 == y0);
    }
}
