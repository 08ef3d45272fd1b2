// Stand-in for Compose foundation-layout's Arrangement values (Start, Top, End, SpaceBetween, SpaceEvenly, Center), as data.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final String start = "Start";
    public static final String top = "Top";
    public static final String end = "End";
    public static final String spaceBetween = "SpaceBetween";
    public static final String spaceEvenly = "SpaceEvenly";
    public static final String center = "Center";
}
