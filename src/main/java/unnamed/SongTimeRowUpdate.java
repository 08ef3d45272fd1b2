/*
 * Captures one TimeRow call's track id, current flag, seek state and change bits, so that invoke
 * can make the same call again on a given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.TimeRow with the arguments it was called with. */
public final class SongTimeRowUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final String trackId;
    public final FloatState seekPosition;
    public final boolean isCurrent;

    /**
     * The constructor takes the change bits first, but invoke passes trackId, isCurrent,
     * seekPosition in TimeRow's order, so the two orders must not be mixed up.
     */
    public SongTimeRowUpdate(int changed, int kind, String trackId, FloatState seekPosition, boolean isCurrent) {
        this.changed = changed;
        this.kind = kind;
        this.trackId = trackId;
        this.seekPosition = seekPosition;
        this.isCurrent = isCurrent;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SongUiKt.TimeRow(trackId, isCurrent, seekPosition, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
