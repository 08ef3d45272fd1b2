// Stands in for Media3's DecoderInputBuffer: a read sample's time.
package unnamed;

public final class DecoderBuffer {
    public long timeUs;
}
