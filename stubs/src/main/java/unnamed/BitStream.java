// Stands in for Media3's ParsableBitArray: bits read most significant first from a byte array.
package unnamed;

public final class BitStream {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitStream(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skip();
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 1 | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** Skips one bit (skipBit). */
    public void skip() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        if (byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException();
        }
    }
}
