package unnamed;

import java.util.List;

/** The featured tracks, read from the playlist.json asset; null until it has been read. */
public final class ActionRunner {
    public static volatile List<Track> featuredTracks;

    private ActionRunner() {
    }
}
