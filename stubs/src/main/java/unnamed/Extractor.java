// Stands in for Media3's Extractor, the side the EBML reader (ByteReader) hands its elements to and the progressive loader (UriLoader) reads through; no extractor runs here.
package unnamed;

import java.io.IOException;

public interface Extractor {
    int read(StreamInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);
}
