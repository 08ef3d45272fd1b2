package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of StickerContent's plain-text path (variant 2), which keeps no modifier: the
 * content always draws with the default one.
 */
public final class ComposableRestart implements Function2 {
    public final String text;
    public final ThemeTextStyle style;
    public final long color;
    public final int changed;
    public final int variant;

    public ComposableRestart(String text, ThemeTextStyle style, long color, int changed, int variant) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        StickerText.StickerContent(text, style, color, ModifierCompanion.INSTANCE, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
