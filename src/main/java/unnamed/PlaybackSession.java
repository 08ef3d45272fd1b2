/*
 * Creates a playback session and registers it in a process-wide map guarded by sLock, then builds
 * the SessionImpl that holds all the constructor inputs. getPlayer reaches the player through impl
 * and its player holder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import cc.eldarel.glassdemo.music.PlaybackService;

import java.util.HashMap;

public class PlaybackSession
{
    public final SessionImpl impl;
    public static final Object sLock;
    /**
     * Maps a session ID to its session; in this class every read and write happens while sLock is
     * held.
     */
    public static final HashMap sSessions;
    
    public final PlayerWrapper getPlayer() {
        return this.impl.playerHolder.player;
    }
    
    static {
        sLock = new Object();
        sSessions = new HashMap<>();
    }
    
    public PlaybackSession(final PlaybackService playbackService, final SessionCallback sessionCallback, final PendingIntent pendingIntent, final ImmutableList list, final ImmutableList list2, final ImmutableList list3, final BitmapLoader listenerMarker, final Bundle tokenExtras, final Bundle sessionExtras, final SessionOptions options) {
        // The existence check and the put run in one synchronized block, so two threads cannot
        // both pass the check for the same ID.
        synchronized (PlaybackSession.sLock) {
            if (PlaybackSession.sSessions.containsKey("")) {
                throw new IllegalStateException("Session ID must be unique. ID=".concat(""));
            }
            PlaybackSession.sSessions.put("", this);
        }
        // impl is built only after registration succeeds; when the ID is already taken, the
        // constructor throws before any SessionImpl exists.
        this.impl = new SessionImpl(this, playbackService, sessionCallback, pendingIntent, list, list2, list3, listenerMarker, tokenExtras, sessionExtras, options);
    }
}
