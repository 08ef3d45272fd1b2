/*
 * Captures the text, style, colour, modifier and change bits of one StickerText.StickerContent
 * call. invoke repeats that call on the composer in its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls StickerContent again with the stored arguments. */
public final class StickerContentRestart implements Function2 {
    public final String text;
    public final ThemeTextStyle style;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public StickerContentRestart(String text, ThemeTextStyle style, long color, Modifier modifier, int changed) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored bits, so the value given to ChangedFlags.update is never
        // even; for example, 2 becomes 3.
        StickerText.StickerContent(text, style, color, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
