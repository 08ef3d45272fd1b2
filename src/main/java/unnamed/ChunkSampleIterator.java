/*
 * Steps through two parsed tables in lockstep. Each `advance` reads the next offset from the size
 * table, as a 32-bit or 64-bit value. When the sample index reaches the start of the next run in
 * the chunk table, it also reads that run's chunk value and the following run's start. Call
 * `advance` and check its result before reading `sampleOffset` or `chunkIndex`.
 */
package unnamed;

public final class ChunkSampleIterator
{
    public final ParsableBuffer chunkBuffer;
    public int chunkIndex;
    public final int sampleCount;
    public int sampleIndex;
    public long sampleOffset;
    public final ParsableBuffer sizeBuffer;
    public final boolean useLongSizes;
    public int nextChunkSampleIndex;
    public int remainingChunkEntries;
    
    public ChunkSampleIterator(final ParsableBuffer chunkBuffer, final ParsableBuffer sizeBuffer, final boolean useLongSizes) throws ContainerParseException {
        this.chunkBuffer = chunkBuffer;
        this.sizeBuffer = sizeBuffer;
        this.useLongSizes = useLongSizes;
        // Skips the first 12 bytes of each table to reach its entry count; the entries follow the
        // count.
        sizeBuffer.setPosition(12);
        this.sampleCount = sizeBuffer.readUnsignedIntToInt();
        chunkBuffer.setPosition(12);
        this.remainingChunkEntries = chunkBuffer.readUnsignedIntToInt();
        // The first run must start at 1. Its start is consumed here, and since
        // `nextChunkSampleIndex` begins at 0, the first advance reads that run's values.
        ParserChecks.checkInput("first_chunk must be 1", chunkBuffer.readInt() == 1);
        // Starts at -1 so the first `advance` moves to sample 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        final int sampleIndex = this.sampleIndex + 1;
        this.sampleIndex = sampleIndex;
        // Once the index reaches `sampleCount`, it returns false without reading further.
        if (sampleIndex == this.sampleCount) {
            return false;
        }
        final ParsableBuffer sizeBuffer = this.sizeBuffer;
        long n;
        if (this.useLongSizes) {
            n = sizeBuffer.readUnsignedLongToLong();
        }
        else {
            n = sizeBuffer.readUnsignedInt();
        }
        this.sampleOffset = n;
        if (this.sampleIndex == this.nextChunkSampleIndex) {
            final ParsableBuffer chunkBuffer = this.chunkBuffer;
            this.chunkIndex = chunkBuffer.readUnsignedIntToInt();
            // Skips one 4-byte field of each run entry, which this iterator does not use.
            chunkBuffer.skipBytes(4);
            --this.remainingChunkEntries;
            int nextChunkSampleIndex;
            if (this.remainingChunkEntries > 0) {
                // Run starts are stored 1-based; a stored 5 becomes index 4. When no runs remain,
                // -1 is used, which no sample index ever matches.
                nextChunkSampleIndex = chunkBuffer.readUnsignedIntToInt() - 1;
            }
            else {
                nextChunkSampleIndex = -1;
            }
            this.nextChunkSampleIndex = nextChunkSampleIndex;
        }
        return true;
    }
}
