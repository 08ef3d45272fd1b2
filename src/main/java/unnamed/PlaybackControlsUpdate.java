/*
 * Captures the play state, click and seek callbacks and modifier of a
 * PlayerComposablesKt.PlaybackControls call so that invoke can compose the controls again. The
 * first invoke argument must be a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of PlaybackControls: composes it again with the same arguments. */
public final class PlaybackControlsUpdate implements Function2 {
    public final boolean isPlaying;
    public final Function0 onClick;
    public final Function1 onSeek;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PlaybackControlsUpdate(boolean isPlaying, Function0 onClick, Function1 onSeek, Modifier modifier, int changed, int kind) {
        this.isPlaying = isPlaying;
        this.onClick = onClick;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // isPlaying is the value from when this object was created. The flags are changed with its
        // lowest bit set, passed through ChangedFlags.update.
        PlayerComposablesKt.PlaybackControls(isPlaying, onClick, onSeek, modifier, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
