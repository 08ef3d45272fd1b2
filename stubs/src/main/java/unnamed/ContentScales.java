// Stand-in for Compose UI's ContentScale values.
package unnamed;

public final class ContentScales {
    private ContentScales() {
    }

    public static final String crop = "Crop";
    public static final String fit = "Fit";
    /** wm0.c, the announcement image's scale (a guess: FillWidth). */
    public static final String fillWidth = "FillWidth";
}
