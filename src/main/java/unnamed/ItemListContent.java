package unnamed;

import java.util.List;

public final class ItemListContent implements ComposableFunction {
    public final List items;
    public final int index;
    public final AuthStateHolder scope;

    public ItemListContent(int index, AuthStateHolder scope, List list) {
        this.items = list;
        this.index = index;
        this.scope = scope;
    }

    @Override // unnamed.ComposableFunction
    public final Object renderItems(Object obj, Object obj2, Object obj3) {
        Transformer transformer = (Transformer) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        transformer.getClass();
        // Runs unless bit 4 of the flags is set with bit 0 clear; in that case the group is
        // skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The pill count comes from items.size() on each run, not at construction.
            Pill.SegmentedPills(this.items.size(), this.index, this.scope, 4.0f, false, null, null, null, ActionRunner.composableLambda(-645980495, new ItemRowContent(this.index, this.items), composer), composer, 100666368, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
