// Stand-in for material3's content colour defaults: the default content colour, white on the dark glass.
package unnamed;

public final class ContentColors {
    public static final ColorValue DEFAULT = new ColorValue(ColorValue.White);

    private ContentColors() {
    }
}
