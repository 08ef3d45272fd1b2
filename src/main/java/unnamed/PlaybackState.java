package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The music player's state as the UI reads it: the current track and whether it plays are snapshot
 * state, so the dock recomposes when they change; the status and error texts and the buffering flag
 * are flows.
 */
public final class PlaybackState {
    public static final MutableState track = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public static final MutableStateFlow statusMessage = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow buffering = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static final Track currentTrack() {
        return (Track) track.getValue();
    }

    public static final boolean isPlaying() {
        return (Boolean) playing.getValue();
    }
}
