/*
 * Callback over a shared list of items whose kind picks the action; kind 0 places every item, as a
 * MeasuredChild, at the origin of the given PlacementArea.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListConsumer implements Function1 {

    public final ArrayList items;

    public final int kind;

    public ListConsumer(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:

                PlacementArea area = (PlacementArea) input;
                // An empty list makes last -1, so nothing is placed; otherwise each index from 0
                // to last is placed once, in list order.
                int last = items.size() - 1;
                if (last >= 0) {
                    int index = 0;

                    while (true) {
                        PlacementArea.place(area, (MeasuredChild) items.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }

                        ++index;
                    }
                }

                return Unit.INSTANCE;
            default:
                items.get(((Number) input).intValue());
                return null;
        }

    }
}
