/*
 * Keeps one PlayerComposablesKt.PageIndicator call's labels, selected index, onSelect callback,
 * backdrop and modifier so that invoke can compose the indicator again with the composer it is
 * given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of PageIndicator: composes it again with the same arguments. */
public final class PageIndicatorUpdate implements Function2 {
    public final List labels;
    public final int selected;
    public final Function1 onSelect;
    public final LayerBackdrop backdrop;
    public final Modifier modifier;
    public final int changed;

    public PageIndicatorUpdate(List labels, int selected, Function1 onSelect, LayerBackdrop backdrop, Modifier modifier, int changed) {
        this.labels = labels;
        this.selected = selected;
        this.onSelect = onSelect;
        this.backdrop = backdrop;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The stored arguments go in constructor order, with the composer and flags last; the
        // flags are the stored changed value with its lowest bit set, passed through
        // ChangedFlags.update.
        PlayerComposablesKt.PageIndicator(labels, selected, onSelect, backdrop, modifier, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
