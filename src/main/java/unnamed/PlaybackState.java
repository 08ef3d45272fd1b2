package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The music player's state as the UI reads it, and the player it drives: the current track and
 * whether it plays are snapshot state, so the dock recomposes when they change; the status and error
 * texts and the buffering flag are flows. The queue is the list the player steps through, the play
 * mode says what happens when a track ends. The player is built on first use; PlaybackListener
 * mirrors its events back into this state and starts PlaybackService once it plays.
 */
public final class PlaybackState {
    /** The controller as the compiled Kotlin callers name it (the object's instance). */
    public static final PlaybackState INSTANCE = new PlaybackState();

    public static final MutableState track = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public static final MutableStateFlow statusMessage = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    /** Set when the current track has no audio to play. */
    public static final MutableStateFlow loadError = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow buffering = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableState queueState = SnapshotStateKt.mutableStateOf(Collections.emptyList());
    public static final MutableState playMode = SnapshotStateKt.mutableStateOf(PlayMode.LIST);
    /** Position and duration of the current track in milliseconds. */
    public static final LongState position = new LongState(0L);
    public static final LongState duration = new LongState(0L);
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static volatile AudioPlayer player;
    public static volatile Context appContext;
    /** The URL the player was last given, and the region fallbacks already tried for this track. */
    public static volatile String currentUrl;
    public static final Set<String> triedUrls = new HashSet<>();
    /** Whether the saved play mode has been read. */
    public static boolean initialized;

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

    public static final PlayMode currentPlayMode() {
        return (PlayMode) playMode.getValue();
    }

    public static final List getQueue() {
        return (List) queueState.getValue();
    }

    /** The player, built and listened to on first use. */
    public static final AudioPlayer attach(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        AudioPlayer current = player;
        if (current == null) {
            current = new AudioPlayer();
            current.setRepeatMode(currentPlayMode() == PlayMode.ONE ? 1 : 0);
            current.addListener(new PlaybackListener(current));
            player = current;
        }
        return current;
    }

    /** Plays a track from the library: the list it was chosen from becomes the queue. */
    public static final void playFrom(Context context, List queue, Track chosen) {
        if (!queue.isEmpty() && getQueue() != queue) {
            queueState.setValue(queue);
        }
        play(context, chosen);
    }

    /** Makes the track current and has the player prepare and play its audio. */
    public static final void play(Context context, Track chosen) {
        AudioPlayer current = attach(context);
        track.setValue(chosen);
        errorMessage.setValue(null);
        loadError.setValue(null);
        position.set(0L);
        duration.set(0L);
        remember(chosen);
        triedUrls.clear();
        if (chosen.audio == null || chosen.audio.isEmpty()) {
            currentUrl = null;
            current.stop();
            loadError.setValue("\u65e0\u97f3\u6e90");
            playing.setValue(Boolean.FALSE);
            return;
        }
        currentUrl = chosen.audio;
        current.setMediaItem(MediaEntry.fromUri(chosen.audio));
        current.prepare();
        current.setPlayWhenReady(true);
    }

    /** The played track goes first in the play history (music-history-v1). */
    private static void remember(Track played) {
        List history = MusicRepository.recommendedTracks;
        history.remove(played.id);
        history.add(0, played.id);
        // A guess: the history keeps the last 100 tracks.
        while (history.size() > 100) {
            history.remove(history.size() - 1);
        }
        MusicRepository.saveStringList("music-history-v1", history);
    }

    /** Play/pause; with no track chosen there is nothing to play. */
    public static final void togglePlay(Context context) {
        Track current = currentTrack();
        if (current == null) {
            return;
        }
        AudioPlayer active = player;
        if (active == null || currentUrl == null || active.getPlaybackState() == 1) {
            play(context, current);
        } else if (active.getPlayWhenReady()) {
            active.pause();
        } else {
            active.play();
        }
    }

    public static final void seekTo(long positionMs) {
        position.set(positionMs);
        AudioPlayer active = player;
        if (active != null) {
            active.seekTo(positionMs);
        }
    }

    public static final void playNext(Context context) {
        step(context, 1);
    }

    public static final void playPrevious(Context context) {
        step(context, -1);
    }

    /** Moves by delta through the queue, wrapping at its ends, and plays that track. */
    private static void step(Context context, int delta) {
        List queue = getQueue();
        if (queue.isEmpty()) {
            return;
        }
        int index = queue.indexOf(currentTrack());
        play(context, (Track) queue.get(Math.floorMod(index + delta, queue.size())));
    }
}
