// Stand-in for Compose UI's Alignment companion values.
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    /**
     * Each value is only a named marker with no bias, so it cannot place anything, unlike Compose,
     * whose alignments compute positions.
     */
    public static final Alignment topStart = new Alignment("TopStart");
    public static final Alignment topEnd = new Alignment("TopEnd");
    public static final Alignment center = new Alignment("Center");
    public static final Alignment top = new Alignment("Top");
    public static final Alignment centerVertically = new Alignment("CenterVertically");
    public static final Alignment start = new Alignment("Start");
    public static final Alignment topCenter = new Alignment("TopCenter");
    public static final Alignment bottomCenter = new Alignment("BottomCenter");
    public static final Alignment bottomEnd = new Alignment("BottomEnd");
    public static final Alignment bottomStart = new Alignment("BottomStart");
    public static final Alignment centerEnd = new Alignment("CenterEnd");
    public static final Alignment centerHorizontally = new Alignment("CenterHorizontally");
    public static final Alignment end = new Alignment("End");
    public static final Alignment bottom = new Alignment("Bottom");
}
