/*
 * Each card holds its own context and track. invoke chooses between the two PlaybackState entry
 * points each time it runs, so the choice follows whichever track is current at the tap.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The song card's play/pause (kind 3): the current track toggles, another track starts playing. */
public final class PlayPauseAction implements Function0 {
    public final Context context;
    public final Track track;
    public final int kind;

    public PlayPauseAction(Context context, Track track, int kind) {
        this.context = context;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The comparison calls equals on the card's id. With no current track the id is null, so
        // the tap falls through to play, and track.id itself must not be null.
        if (track.id.equals(PlaybackState.currentTrackId())) {
            PlaybackState.togglePlay(context);
        } else {
            // PlaybackState.play makes this track current but leaves the queue as it is, unlike
            // playFrom.
            PlaybackState.play(context, track);
        }
        return Unit.INSTANCE;
    }
}
