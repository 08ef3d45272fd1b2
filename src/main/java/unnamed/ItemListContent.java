/*
 * A composable body that renders SegmentedPills for the list's size, the selected index and the
 * given callback, using 4.0 as the spacing argument. Each pill's content comes from a remembered
 * ItemRowContent built over the same index and items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {
    public final List items;
    public final int index;
    public final Function1 scope;

    public ItemListContent(int index, Function1 scope, List list) {
        this.items = list;
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope transformer = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        transformer.getClass();
        // The changed flags decide whether to execute: a value with bit 4 set and bit 0 clear
        // passes false as the second argument. If execution is declined, the group is skipped and
        // nothing is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            PlayerComposablesKt.SegmentedPills(this.items.size(), this.index, this.scope, 4.0f, false, null, null, null, ComposableLambdas.remember(-645980495, new ItemRowContent(this.index, this.items), composer), composer, 100666368, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
