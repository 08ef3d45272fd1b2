/*
 * Holds the reading state for a chunked stream and decodes big-endian integers from it through a
 * shared eight-byte scratch buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteReader {
    public final byte[] scratch = new byte[8];
    public int bufferPosition;
    public int bufferLimit;
    public final ArrayDeque pending = new ArrayDeque();
    public final ChunkQueue buffer = new ChunkQueue(2);
    public Extractor extractor;
    public long streamOffset;

    /**
     * Folds the bytes in with the most significant byte first. The & 255 stops sign extension, so
     * byte -1 adds 255. For bytes 2, the input 0x01 0x02 gives 258. bytes must be 0 to 8, and 0
     * gives 0.
     */
    public final long readBigEndianLong(StreamInput input, int bytes) {
        byte[] scratch = this.scratch;
        input.readFully(scratch, 0, bytes);
        long result = 0L;
        for (int i = 0; i < bytes; i++) {
            result = (result << 8) | (((long) scratch[i]) & 255L);
        }
        return result;
    }
}
