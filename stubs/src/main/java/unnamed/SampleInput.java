// Stands in for Media3's SampleStream: the calls OffsetSampleStream forwards.
package unnamed;

public interface SampleInput {
    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);

    int readData(FormatHolder formatHolder, DecoderBuffer buffer, int flags);
}
