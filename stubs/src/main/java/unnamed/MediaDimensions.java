// Stand-in for Compose foundation's TextSelectionColors: the selection handle colour and the selection background colour.
package unnamed;

public final class MediaDimensions {
    public final long handleColor;
    public final long backgroundColor;

    public MediaDimensions(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
