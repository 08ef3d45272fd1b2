/*
 * Captures one counted icon's arguments and both flag words. Each invoke with a composer replays
 * them into PlayerComposablesKt.IconWithLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of PlayerComposablesKt.IconWithLabel (the icon with a count): composes it again with the same arguments. */
public final class IconWithCountUpdate implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final int count;
    public final Function0 onClick;
    public final int changed;
    public final int $default;

    public IconWithCountUpdate(ImageVector icon, String label, int count, Function0 onClick, int changed, int $default) {
        this.icon = icon;
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // $default is passed on untouched. changed gets its lowest bit set before
        // ChangedFlags.update, and the second invoke argument plays no part.
        PlayerComposablesKt.IconWithLabel(icon, label, count, onClick, c, ChangedFlags.update(changed | 1), $default);
        return Unit.INSTANCE;
    }
}
