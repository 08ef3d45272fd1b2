// Stand-in for Compose foundation's MutableIntervalList: a lazy list's item intervals, each with its start index, size and content.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemIntervals {
    private final List<Interval> intervals = new ArrayList<>();
    private final LazyListBuilder builder;
    private int size;

    public ItemIntervals(LazyListBuilder builder) {
        this.builder = builder;
    }

    public int getSize() {
        return size;
    }

    /** addInterval(size, value); in a list builder each index becomes one keyed item in order. */
    public void add(int count, ItemInterval content) {
        // A negative count is skipped here like a zero one, unlike Compose's MutableIntervalList,
        // which throws IllegalArgumentException for a size below zero.
        if (count <= 0) {
            return;
        }
        Interval interval = new Interval(size, count, content);
        intervals.add(interval);
        size += count;
        if (builder != null) {
            for (int i = 0; i < count; i++) {
                int index = i;
                builder.keys.add(content.key != null ? content.key.invoke(index) : new DefaultItemKey(interval.startIndex + index));
                builder.contents.add((Function3) (scope, composer, changed) -> {
                    content.item.invoke(scope, index, composer, changed);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /** get(index): the interval that holds the list-wide index. */
    public Interval intervalAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        for (Interval interval : intervals) {
            if (index < interval.startIndex + interval.size) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }

    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final ItemInterval content;

        Interval(int startIndex, int size, ItemInterval content) {
            this.startIndex = startIndex;
            this.size = size;
            this.content = content;
        }
    }
}
