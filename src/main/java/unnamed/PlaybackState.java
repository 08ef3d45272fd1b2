package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The music player's state as the UI reads it: the current track and whether it plays are snapshot
 * state, so the dock recomposes when they change; the status and error texts and the buffering flag
 * are flows. The queue is the list the player steps through.
 */
public final class PlaybackState {
    public static final MutableState track = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public static final MutableStateFlow statusMessage = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow buffering = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableState queueState = SnapshotStateKt.mutableStateOf(Collections.emptyList());
    /** Position and duration of the current track in milliseconds. */
    public static final LongState position = new LongState(0L);
    public static final LongState duration = new LongState(0L);

    public static final Track currentTrack() {
        return (Track) track.getValue();
    }

    public static final String currentTrackId() {
        Track current = currentTrack();
        return current != null ? current.id : null;
    }

    public static final boolean isPlaying() {
        return (Boolean) playing.getValue();
    }

    /** Play/pause; with no track chosen there is nothing to play. */
    public static final void togglePlay(Context context) {
        if (currentTrack() != null) {
            playing.setValue(!isPlaying());
        }
    }

    public static final void playNext(Context context) {
        step(1);
    }

    public static final void playPrevious(Context context) {
        step(-1);
    }

    /** Moves by delta through the queue, wrapping at its ends, and plays that track. */
    private static void step(int delta) {
        List queue = (List) queueState.getValue();
        if (queue.isEmpty()) {
            return;
        }
        int index = queue.indexOf(currentTrack());
        track.setValue(queue.get(Math.floorMod(index + delta, queue.size())));
        playing.setValue(Boolean.TRUE);
    }
}
