package unnamed;

/** Builds tracks from user_music_tracks rows. */
public final class RowTrack {

    private RowTrack() {
    }

    /**
     * The id joins the source and the audio url's hash, so the same row always gives the same id
     * and uploadUserMusicTracks reads the source back from it. Rows whose audio is not https give
     * null.
     */
    public static Track create(String audioUrl, String source, String title, String artist, String cover) {
        if (!audioUrl.startsWith("https://")) {
            return null;
        }
        String id = "link-" + source + "-" + Integer.toHexString(audioUrl.hashCode());
        return new Track(id, title.isEmpty() ? "\u672a\u547d\u540d" : title, artist, cover, audioUrl, 200, 1, false, true);
    }
}
