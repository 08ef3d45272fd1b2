package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** An item interval's content type by index: the type of the post at that index. */
public final class ItemTypeFunction implements Function1 {

    public final int kind;

    public final List items;

    public ItemTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Post) this.items.get(((Integer) obj).intValue())).getType();
    }
}
