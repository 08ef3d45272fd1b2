// Stands in for Media3's DataReader: the read call that ExtractorInput (StreamInput) builds on.
package unnamed;

public interface DataReader {
    int read(byte[] bytes, int off, int len);
}
