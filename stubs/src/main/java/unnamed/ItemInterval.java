// Stand-in for Compose foundation's LazyListInterval: one items() block's key, content type and item content.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemInterval {
    public final Function1 key;
    public final Function1 type;
    public final Function1 span;
    /** (LazyItemScope, index, composer, changed). */
    public final Function4 item;

    public ItemInterval(Function1 key, Function1 type, Function1 span, Function4 item) {
        this.key = key;
        this.type = type;
        this.span = span;
        this.item = item;
    }
}
