// Stand-in for Compose UI's FontFamily: the generic families by name; text is not drawn.
package unnamed;

public final class FontFamily {
    public static final FontFamily Monospace = new FontFamily("monospace");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
