/*
 * Holds the playing flag and onPress of a MediaRowsKt.PlayPauseIcon call so that invoke can
 * compose the icon again with the composer it gets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.PlayPauseIcon again with the stored arguments. */
public final class PlayPauseUpdate implements Function2 {
    public final boolean playing;
    public final Function0 onPress;
    public final int changed;
    public final int kind;

    public PlayPauseUpdate(boolean playing, Function0 onPress, int changed, int kind) {
        this.playing = playing;
        this.onPress = onPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // playing is the value captured when this object was built, not a fresh read of
        // PlaybackState. The flags are the stored changed value with bit 0 set, passed through
        // ChangedFlags.update.
        MediaRowsKt.PlayPauseIcon(playing, onPress, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
