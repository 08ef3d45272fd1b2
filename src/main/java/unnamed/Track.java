/*
 * Immutable description of a playable track, built by one constructor. Every field is final and
 * assigned exactly as passed, with no checks, so null strings or out-of-range numbers go through
 * unchanged.
 */
package unnamed;

/** A playable track; custom tracks are the ones the user imported. */
public final class Track {
    public final String id;
    public final String title;
    public final String artist;
    public final String cover;
    public final String audio;
    public final int hue;
    public final int span;
    public final boolean local;
    public final boolean syncable;

    public Track(String id, String title, String artist, String cover, String audio, int hue, int span, boolean local, boolean syncable) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.cover = cover;
        this.audio = audio;
        this.hue = hue;
        this.span = span;
        this.local = local;
        this.syncable = syncable;
    }
}
