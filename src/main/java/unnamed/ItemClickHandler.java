/*
 * Fills a lazy list with one item per entry, in list order. Each item is keyed by the person's id
 * and shows "@" plus the name as a full-width row; a tap passes that same person to onClick.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content of a lazy list of people: one clickable row per entry that hands the entry to onClick. */
public final class ItemClickHandler implements Function1 {
    private final int kind;
    private final Function1 onClick;
    private final List items;

    public ItemClickHandler(int kind, Function1 onClick, List items) {
        this.kind = kind;
        this.onClick = onClick;
        this.items = items;
    }

    @Override
    public Object invoke(Object builder) {
        for (Object item : items) {
            // Every element must be an ActorInfo; any other element type fails this cast with
            // ClassCastException.
            ActorInfo actor = (ActorInfo) item;
            LazyListBuilder.item((LazyListBuilder) builder, actor.id, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
                // The row is built as fillMaxWidth, then clickable, then symmetric padding of 14
                // and 8. The click lambda captures this loop's actor, so each row reports its own
                // entry.
                Modifier row = Paddings.paddingSymmetric(ClickModifiers.clickable(14, () -> onClick.invoke(actor),
                        SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, true), 14.0f, 8.0f);
                TextComposables.text("@" + actor.name, row, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, c, 0,
                        0, 131066);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
