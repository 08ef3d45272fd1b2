package unnamed;

/** A marker position the wall wants shown this rebuild: its pool key, its cell and where it goes in grid space. */
public final class MarkerCandidate {
    public final String key;
    public final MarkerCell cell;
    public final float x;
    public final float y;

    public MarkerCandidate(String key, MarkerCell cell, float x, float y) {
        this.key = key;
        this.cell = cell;
        this.x = x;
        this.y = y;
    }
}
