/*
 * Chooses a Utf8Codec variant once at class load, 1 when both unsafe array and memory access are
 * available and the platform is not Android, otherwise 0. utf8Length computes how many bytes a
 * String takes in UTF-8 without encoding it.
 */
package unnamed;

public abstract class Utf8Length {
    public static final Utf8Codec utf8Encoder;

    static {
        Utf8Codec codec;
        if (UnsafeSupport.ARRAY_ACCESS && UnsafeSupport.MEMORY_ACCESS && !PlatformCheck.isAndroid()) {
            codec = new Utf8Codec(1);
        } else {
            codec = new Utf8Codec(0);
        }
        utf8Encoder = codec;
    }

    /**
     * Starts from one byte per char and adds the extras: chars below 0x800 add one only when
     * non-ASCII, other chars add two, and a surrogate pair adds two once and skips its low half,
     * giving four; e.g. "aé€" is 3 chars + 1 + 2 = 6 bytes.
     */
    public static int utf8Length(String str) {
        int length = str.length();
        int index = 0;
        // Skipping the ASCII prefix first avoids the per-char arithmetic for the common all-ASCII
        // case.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < 2048) {
                // chars in 0x80..0x7FF need one extra byte
                total += (127 - charAt) >>> 31;
                index++;
            } else {
                // Once a char at or above 0x800 appears, this inner loop handles the whole rest of
                // the string, so the outer loop ends right after it.
                int fullLength = str.length();
                int extra = 0;
                while (index < fullLength) {
                    char charAt2 = str.charAt(index);
                    if (charAt2 < 2048) {
                        extra += (127 - charAt2) >>> 31;
                    } else {
                        extra += 2;
                        // A lone surrogate makes codePointAt return the unit itself, below
                        // 0x10000, which throws UnpairedSurrogateError with its index.
                        if ('\ud800' <= charAt2 && charAt2 < 57344) {
                            if (Character.codePointAt(str, index) < 65536) {
                                throw new UnpairedSurrogateError(index, fullLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                total += extra;
            }
        }
        // For very long input the int total wraps past Integer.MAX_VALUE and ends up below length;
        // adding 2^32 recovers the true count for the message.
        if (total < length) {
            long actual = ((long) total) + 4294967296L;
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + actual);
        }
        return total;
    }
}
