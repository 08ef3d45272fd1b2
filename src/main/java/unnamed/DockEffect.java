/*
 * Suspending effect body that switches the dock into its morphed form when seeking or playback is
 * active.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dock's effect on (isSeeking, playing): once either is true the dock morphs, and stays morphed. */
public final class DockEffect implements Function2 {
    public final boolean isSeeking;
    public final boolean playing;
    public final MutableState morphed;
    public final Object continuation;

    public DockEffect(boolean isSeeking, boolean playing, MutableState morphed, Object continuation) {
        this.isSeeking = isSeeking;
        this.playing = playing;
        this.morphed = morphed;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // It only ever sets true, e.g. playing true sets morphed; both false leave it as it was,
        // so the dock never morphs back from here.
        if (isSeeking || playing) {
            morphed.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
