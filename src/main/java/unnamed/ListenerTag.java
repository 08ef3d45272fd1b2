/*
 * Captures one PostCards.drawStat call's arguments so the composer can compose that stat again.
 * The stored listener is handed back unchanged, so the redrawn stat keeps the same click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawStat again with the stored arguments. */
public final class ListenerTag implements Function2 {
    public final ImageVector icon;
    public final String text;
    public final long color;
    public final Function0 listener;
    public final int changed;
    public final int kind;

    public ListenerTag(ImageVector icon, String text, long color, Function0 listener, int changed, int kind) {
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.listener = listener;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only bit 0 of changed is forced on before ChangedFlags.update, and the composer argument
        // is cast to Composer.
        PostCards.drawStat(icon, text, color, listener, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
