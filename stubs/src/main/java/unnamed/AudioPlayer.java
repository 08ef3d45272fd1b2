// Stands in for Media3's ExoPlayer. No decoder or audio output here: prepare() asks the item's URL
// for its audio on a worker thread (an answer of 4xx/5xx or no answer is an error, a WAV header gives
// the duration), and then the position runs on the clock while playing. States as Media3 has
// them: 1 idle, 2 buffering, 3 ready, 4 ended; events reach the listeners on the main looper.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlayerEventListener> eventListeners = new CopyOnWriteArrayList<>();
    // The flag and listener set TaskRunnable reads (Media3's skip-silence flag and ListenerSet); nothing else uses them.
    public boolean toggleState;
    public final PlayerListenerSet listeners = new PlayerListenerSet();
    private final Runnable onEnd = this::end;
    private List items = new ArrayList();
    private int state = 1;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode;
    private long duration = TIME_UNSET;
    private long positionAtStart;
    private long startedAt;
    private int preparation;
    private boolean released;

    public void addListener(PlayerEventListener listener) {
        eventListeners.add(listener);
    }

    public void removeListener(PlayerEventListener listener) {
        eventListeners.remove(listener);
    }

    public void setMediaItems(List items) {
        this.items = new ArrayList(items);
        preparation++;
        handler.removeCallbacks(onEnd);
        positionAtStart = 0L;
        duration = TIME_UNSET;
        setPlaying(false);
        setState(1);
    }

    public void setMediaItem(MediaEntry item) {
        List one = new ArrayList();
        one.add(item);
        setMediaItems(one);
    }

    public void prepare() {
        // An empty list leaves the player idle here, whereas Media3 moves an empty playlist to the
        // ended state.
        if (items.isEmpty() || released) {
            return;
        }
        // Only the first item is loaded and played, unlike Media3, which plays on through the rest
        // of the list.
        MediaEntry item = (MediaEntry) items.get(0);
        Uri uri = item.localConfiguration != null ? item.localConfiguration.uri : null;
        int token = ++preparation;
        setState(2);
        new Thread(() -> {
            Object result = load(uri);
            handler.post(() -> {
                if (token != preparation || released) {
                    return;
                }
                if (result instanceof PlayerError) {
                    setState(1);
                    setPlaying(false);
                    for (PlayerEventListener listener : eventListeners) {
                        listener.onPlayerError((PlayerError) result);
                    }
                    return;
                }
                duration = (Long) result;
                setState(3);
                updatePlaying();
            });
        }, "player-load").start();
    }

    /** The duration the URL's audio gives, or a PlayerError. */
    private static Object load(Uri uri) {
        if (uri == null) {
            return new PlayerError("Source error", 2005);
        }
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            // a local file or content Uri: nothing to read it with here, its length is unknown
            return TIME_UNSET;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    return new PlayerError("Response code: " + code, 2004);
                }
                byte[] header = new byte[44];
                int read = 0;
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while (read < header.length && (n = in.read(header, read, header.length - read)) > 0) {
                        read += n;
                    }
                }
                if (read == 44 && header[0] == 'R' && header[8] == 'W') {
                    long byteRate = le(header, 28);
                    long size = le(header, 40);
                    return byteRate > 0 ? size * 1000L / byteRate : TIME_UNSET;
                }
                return TIME_UNSET;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new PlayerError("Source error: " + e, 2001);
        } catch (RuntimeException e) {
            return new PlayerError("Source error: " + e, 2000);
        }
    }

    private static long le(byte[] bytes, int at) {
        return (bytes[at] & 0xFFL) | (bytes[at + 1] & 0xFFL) << 8 | (bytes[at + 2] & 0xFFL) << 16 | (bytes[at + 3] & 0xFFL) << 24;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        if (state == 4) {
            seekTo(0L);
        }
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void stop() {
        preparation++;
        setPlaying(false);
        setState(1);
    }

    public void release() {
        released = true;
        preparation++;
        handler.removeCallbacks(onEnd);
        eventListeners.clear();
    }

    public void seekTo(long positionMs) {
        long target = Math.max(0L, duration > 0L ? Math.min(positionMs, duration) : positionMs);
        positionAtStart = target;
        startedAt = SystemClock.uptimeMillis();
        if (state == 4) {
            setState(3);
        }
        scheduleEnd();
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return duration;
    }

    /** The surface the player's video goes to; this audio-only stand-in only keeps it. */
    public Surface ownedSurface;
    private Surface videoOutput;
    private int surfaceWidth;
    private int surfaceHeight;

    public void setVideoOutput(Surface surface) {
        videoOutput = surface;
    }

    /**
     * The size is only stored, whereas Media3 also reports a changed size to its listeners.
     */
    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public long getCurrentPosition() {
        long position = playing ? positionAtStart + SystemClock.uptimeMillis() - startedAt : positionAtStart;
        return duration > 0L ? Math.min(position, duration) : position;
    }

    private void updatePlaying() {
        setPlaying(playWhenReady && state == 3);
    }

    private void setPlaying(boolean value) {
        if (playing == value) {
            return;
        }
        positionAtStart = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        playing = value;
        scheduleEnd();
        for (PlayerEventListener listener : eventListeners) {
            listener.onIsPlayingChanged(value);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(onEnd);
        if (playing && duration > 0L) {
            handler.postDelayed(onEnd, Math.max(0L, duration - getCurrentPosition()));
        }
    }

    /** The end of the item: repeat mode 1 starts it over, otherwise the player ends. */
    private void end() {
        // Repeat mode 2 ends the player here, whereas in Media3 it repeats the list, so a one-item
        // list would start over.
        if (repeatMode == 1) {
            seekTo(0L);
            return;
        }
        positionAtStart = duration;
        setPlaying(false);
        setState(4);
    }

    private void setState(int value) {
        if (state == value) {
            return;
        }
        state = value;
        for (PlayerEventListener listener : eventListeners) {
            listener.onPlaybackStateChanged(value);
        }
    }
}
