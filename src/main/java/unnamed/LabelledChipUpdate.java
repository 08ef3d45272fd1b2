/*
 * Composes PlayerComposablesKt.LabelledChip again with the backdrop, text, click handler, modifier
 * and trailing content captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of LabelledChip: composes it again with the same arguments. */
public final class LabelledChipUpdate implements Function2 {
    public final LayerBackdrop backdrop;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 trailing;
    public final int changed;
    public final int $default;

    public LabelledChipUpdate(LayerBackdrop backdrop, String text, Function0 onClick, Modifier modifier, Function2 trailing, int changed, int $default) {
        this.backdrop = backdrop;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Only changed gets bit 0; $default goes back as stored. So changed 0x10 with $default 8
        // reruns as 0x11 and 8.
        PlayerComposablesKt.LabelledChip(backdrop, text, onClick, modifier, trailing, c, ChangedFlags.update(changed | 1), $default);
        return Unit.INSTANCE;
    }
}
