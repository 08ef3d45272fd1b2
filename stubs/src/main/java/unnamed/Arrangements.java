// Stand-in for Compose foundation-layout's Arrangement values (Start, Top, End), as data.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final String start = "Start";
    public static final String top = "Top";
    public static final String end = "End";
}
