/*
 * The click handler for one pill cell. Each instance holds its own index, and invoke passes it,
 * boxed, to onSelect, so cell 2's handler always selects 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on one pill cell (kind 0): selects its index. */
public final class PillItem implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onSelect;

    public PillItem(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
