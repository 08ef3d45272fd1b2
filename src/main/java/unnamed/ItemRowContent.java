/*
 * Draws one label of a pill row: invoke takes the item index, the composer and the change flags,
 * reads the colour scheme from ColorLocals and draws items[index] as 13 sp text.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** One pill's label: the selected one in the primary text colour, the others in the secondary. */
public final class ItemRowContent implements Function3 {
    public final int selected;
    public final List items;

    public ItemRowContent(int selected, List items) {
        this.selected = selected;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The casts are unchecked, so a non-Integer index or a non-String item throws, and an
        // index outside items throws from List.get. With selected 2, index 2 gets primaryText and
        // semiBold, and index 0 gets secondaryText with a null weight.
        int i = (Integer) index;
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        TextComposables.text((String) items.get(i), null, i == selected ? colors.primaryText : colors.secondaryText, TextUnits.sp(13),
                i == selected ? FontWeights.semiBold : null, null, 0L, null, 0L, 0, false, 1, 0, null, null, c, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
