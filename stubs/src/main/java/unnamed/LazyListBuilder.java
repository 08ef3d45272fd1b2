// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the keyed items a lazy list's content adds, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder {
    public final List<Object> keys = new ArrayList<>();
    /** Each item's content: (LazyItemScope, composer, changed). */
    public final List<Function3> contents = new ArrayList<>();
    public final Intervals intervals = new Intervals();

    /** item(key, content)$default. */
    public static void item(LazyListBuilder builder, Object key, Function3 content) {
        builder.keys.add(key);
        builder.contents.add(content);
    }

    /** The interval list: items(count, key, contentType, itemContent) adds one item per index. */
    public final class Intervals {
        public void add(int size, ItemInterval interval) {
            for (int i = 0; i < size; i++) {
                int index = i;
                keys.add(interval.key != null ? interval.key.invoke(index) : index);
                contents.add((Function3) (scope, composer, changed) -> {
                    interval.item.invoke(scope, index, composer, changed);
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
