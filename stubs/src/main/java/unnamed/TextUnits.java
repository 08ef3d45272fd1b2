// Stand-in for Compose UI's TextUnit values: the float kept in the low 32 bits with the unit type (sp, em) above it.
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return sp((float) value);
    }

    public static long sp(double value) {
        return sp((float) value);
    }

    private static long sp(float value) {
        return pack(value, 1L << 32);
    }

    /** A value with its unit type (1L << 32 = sp, 2L << 32 = em). */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static void checkArithmetic(long unit) {
        if ((unit & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
