// Stand-in for Media3's Util CRC-8 table (polynomial 0x07, most significant bit first).
package unnamed;

public final class Crc8Tables {
    public static final int[] table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
            table[i] = crc & 0xFF;
        }
    }

    private Crc8Tables() {
    }
}
