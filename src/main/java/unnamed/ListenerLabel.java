/*
 * Composes PostCards.drawTag again with the text, palette and modifier captured at construction,
 * setting bit 0 of the stored changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawTag again with the stored arguments. */
public final class ListenerLabel implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;
    public final Palette palette;
    public final Modifier modifier;

    public ListenerLabel(int changed, int kind, String text, Palette palette, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.palette = palette;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // drawTag takes text, palette, modifier, an order that differs from the constructor's. A
        // stored changed of 4 goes in as 5.
        PostCards.drawTag(text, palette, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
