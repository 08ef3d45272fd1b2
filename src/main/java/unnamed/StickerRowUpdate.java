/*
 * Captures one StickerRow call's enabled flag, reveal progress provider, pick callback, modifier
 * and change bits. invoke repeats that call on the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.StickerRow with the arguments it was called with. */
public final class StickerRowUpdate implements Function2 {
    public final boolean enabled;
    /**
     * The progress is kept as a function rather than a number, so the repeated call is handed the
     * same provider object.
     */
    public final Function0 revealProgress;
    public final Function1 onPick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public StickerRowUpdate(boolean enabled, Function0 revealProgress, Function1 onPick, Modifier modifier, int changed, int kind) {
        this.enabled = enabled;
        this.revealProgress = revealProgress;
        this.onPick = onPick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before the update; for example, stored bits 4 go to ChangedFlags.update as
        // 5.
        SongUiKt.StickerRow(enabled, revealProgress, onPick, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
