// Stands in for Media3's Extractor, the side the EBML reader (ByteReader) hands its elements to; no extractor runs here.
package unnamed;

public interface Extractor {
}
