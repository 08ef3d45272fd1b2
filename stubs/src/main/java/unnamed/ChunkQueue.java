// Stands in for Media3's VarintReader, the EBML reader's (ByteReader's) variable-length integer reader; nothing here reads with it.
package unnamed;

public final class ChunkQueue {
    public ChunkQueue(int kind) {
    }
}
