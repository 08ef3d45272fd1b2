// Stands in for Media3's Player.Listener: the callbacks the app's listener overrides.
package unnamed;

public interface PlayerEventListener {
    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onEvent(EventPayload events) {
    }
}
