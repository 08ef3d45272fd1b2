/*
 * Holds every argument of one PostCards.drawStyleChip call so the composer can compose that chip
 * again later. invoke ignores its own flags argument and passes the stored ones instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawStyleChip again with the stored arguments. */
public final class ListenerStyle implements Function2 {
    public final String title;
    public final String text;
    public final Palette palette;
    public final boolean horizontal;
    /**
     * This is a boxed Float, so it may be null, and it is passed to drawStyleChip as it stands.
     */
    public final Float width;
    public final int changed;
    public final int defaults;

    public ListenerStyle(String title, String text, Palette palette, boolean horizontal, Float width, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.palette = palette;
        this.horizontal = horizontal;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored changed flags before ChangedFlags.update, while defaults goes
        // through untouched.
        PostCards.drawStyleChip(title, text, palette, horizontal, width, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
