// Stands in for Media3's extractor side that the EBML reader (ByteReader) hands its elements to (EbmlProcessor); no extractor runs here.
package unnamed;

public interface Extractor {
}
