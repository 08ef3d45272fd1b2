package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** An item interval's key by index: the key function applied to the item at that index. */
public final class ItemKeyFunction implements Function1 {

    public final int kind;

    public final Function1 key;

    public final List items;

    public ItemKeyFunction(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.key.invoke(this.items.get(((Integer) obj).intValue()));
    }
}
