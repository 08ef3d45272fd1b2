/*
 * Wraps a SampleInput and shifts its timeline by offsetUs: positions passed in are lowered by the
 * offset, and sample times read out are raised by it. Readiness and error checks pass straight
 * through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleInput {
    public final SampleInput stream;
    public final long offsetUs;

    public OffsetSampleStream(SampleInput stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public void maybeThrowError() {
        this.stream.maybeThrowError();
    }

    @Override
    public int skipData(long positionUs) {
        // With offsetUs 1000, a skip to 5000 asks the inner stream for 4000.
        return this.stream.skipData(positionUs - this.offsetUs);
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderBuffer buffer, int flags) {
        // Only a -4 result changes buffer.timeUs; any other result leaves the time as the inner
        // stream set it.
        int result = this.stream.readData(formatHolder, buffer, flags);
        // shift the read sample's time by the stream offset
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }
}
