// Stand-in for Compose UI's Placeholder: the width and height (TextUnit) of inline content in text.
package unnamed;

public final class PlaceholderSpec {
    public final long width;
    public final long height;

    public PlaceholderSpec(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
