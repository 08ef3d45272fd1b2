// Stand-in for Media3's FlacStreamMetadata: the stream info a FLAC frame header is checked against.
package unnamed;

public final class FlacInfo {
    public final int channels;
    public final int bitsPerSampleKey;
    public final int maxBlockSize;
    public final int sampleRate;
    public final int sampleRateKey;

    public FlacInfo(int channels, int bitsPerSampleKey, int maxBlockSize, int sampleRate, int sampleRateKey) {
        this.channels = channels;
        this.bitsPerSampleKey = bitsPerSampleKey;
        this.maxBlockSize = maxBlockSize;
        this.sampleRate = sampleRate;
        this.sampleRateKey = sampleRateKey;
    }
}
