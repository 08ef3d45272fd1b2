// Stand-in for Compose foundation's InlineTextContent: the placeholder that inline content takes in text.
package unnamed;

public final class InlineContentEntry {
    public final PlaceholderSpec placeholder;

    public InlineContentEntry(PlaceholderSpec placeholder) {
        this.placeholder = placeholder;
    }
}
