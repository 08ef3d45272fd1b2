package unnamed;

import java.util.Locale;

/** Playback times as mm:ss, the form of the --:-- placeholder. */
public final class DurationFormat {
    private DurationFormat() {
    }

    public static String format(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
