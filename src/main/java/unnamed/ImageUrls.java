package unnamed;

/** Image addresses the player shows. */
public final class ImageUrls {
    private ImageUrls() {
    }

    /** The track's cover; size is the edge in px the caller draws it at. */
    public static String coverUrl(Track track, int size) {
        return track.cover;
    }
}
