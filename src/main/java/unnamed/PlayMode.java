package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How the queue moves on when a track ends: LIST goes to the next track (wrapping), ONE repeats the
 * track (the player's repeat mode 1), ONCE stops. The order is the ordinals the player code switches on.
 */
public enum PlayMode {
    // The labels are a guess: the code only reads them.
    LIST("\u5217\u8868\u5faa\u73af"),
    ONE("\u5355\u66f2\u5faa\u73af"),
    ONCE("\u64ad\u5b8c\u5c31\u505c");

    public static final List<PlayMode> entries = Arrays.asList(values());

    public final String label;

    PlayMode(String label) {
        this.label = label;
    }
}
