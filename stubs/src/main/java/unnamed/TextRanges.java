// Stand-in for Compose UI's TextRange: start in the high 32 bits, end in the low 32 bits of a long (boxed as packedValue).
package unnamed;

public final class TextRanges {
    /** TextRange.Zero */
    public static final int NONE = 0;

    public final long packedValue;

    public TextRanges(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextRange.end of a packed range. */
    public static int end(long packed) {
        return (int) packed;
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean collapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    /** TextRange equality of a packed range and a boxed one. */
    public static boolean sameAs(long packed, TextRanges other) {
        return packed == other.packedValue;
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
