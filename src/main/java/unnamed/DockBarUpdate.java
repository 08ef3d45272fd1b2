/*
 * Restart callback for the playback dock bar: the constructor stores each argument of a
 * PlayerComposablesKt.DockBar call, and invoke composes DockBar again with those values and the
 * given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of DockBar: composes it again with the same arguments. */
public final class DockBarUpdate implements Function2 {
    public final LayerBackdrop backdrop;
    public final Function0 onPrev;
    public final Function2 onToggle;
    public final Function0 onNext;
    public final Function0 onMore;
    public final boolean isPlaying;
    public final boolean isSeeking;
    public final Function1 onSeek;
    public final Modifier modifier;
    /**
     * Changed mask of the first call; each restart passes it on with bit 0 set through
     * ChangedFlags.update.
     */
    public final int changed;

    public DockBarUpdate(LayerBackdrop backdrop, Function0 onPrev, Function2 onToggle, Function0 onNext, Function0 onMore, boolean isPlaying, boolean isSeeking, Function1 onSeek, Modifier modifier, int changed) {
        this.backdrop = backdrop;
        this.onPrev = onPrev;
        this.onToggle = onToggle;
        this.onNext = onNext;
        this.onMore = onMore;
        this.isPlaying = isPlaying;
        this.isSeeking = isSeeking;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The second invoke argument is ignored; only the stored mask drives the flags.
        PlayerComposablesKt.DockBar(backdrop, onPrev, onToggle, onNext, onMore, isPlaying, isSeeking, onSeek, modifier, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
