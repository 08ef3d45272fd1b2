// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the keyed items a lazy list's content adds, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class LazyListBuilder {
    public final List<Object> keys = new ArrayList<>();
    /** Each item's content: (LazyItemScope, composer, changed). */
    public final List<Function3> contents = new ArrayList<>();
    public final ItemIntervals intervals = new ItemIntervals(this);

    /** item(key, content)$default. */
    public static void item(LazyListBuilder builder, Object key, Function3 content) {
        builder.keys.add(key);
        builder.contents.add(content);
    }
}
