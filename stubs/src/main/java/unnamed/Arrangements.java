// Stand-in for Compose foundation-layout's Arrangement values (Start, Top, End, SpaceBetween), as data.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final String start = "Start";
    public static final String top = "Top";
    public static final String end = "End";
    public static final String spaceBetween = "SpaceBetween";
}
