/*
 * Reports a boolean support flag from both matches and isSupported. The probing constructor
 * accepts only kind 6 or 3 and copies up to four payload bytes through a read-only view, which
 * leaves the payload's own position unchanged. If the first bit is set, the result is unsupported;
 * otherwise it reads a two-bit field, and if the next bit is set it throws
 * UnsupportedFormatException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FormatSupportProbe implements FormatProbe {
    public final boolean supported;

    public FormatSupportProbe(boolean supported) {
        this.supported = supported;
    }

    public FormatSupportProbe(RandomFactory factory, ImageHeader header) throws UnsupportedFormatException {
        int kind = header.kind;
        ByteBuffer payload = header.payload;
        Checks.checkArgument(kind == 6 || kind == 3);
        int remaining = payload.remaining();
        // Copies at most 4 bytes; a 10-byte payload yields 4, and a 2-byte payload yields 2.
        int min = Math.min(4, remaining);
        byte[] bytes = new byte[min];
        payload.asReadOnlyBuffer().get(bytes);
        BitStream stream = new BitStream(bytes, min);
        factory.getClass();
        if (stream.readBit()) {
            this.supported = false;
            return;
        }
        int bits = stream.readBits(2);
        if (stream.readBit()) {
            if (bits != 3) {
                if (bits != 0) {
                    stream.readBit();
                }
            }
            stream.skip();
            throw new UnsupportedFormatException();
        }
        this.supported = true;
    }

    @Override
    public boolean matches(FormatInput input) {
        return this.supported;
    }

    @Override
    public boolean isSupported() {
        return this.supported;
    }
}
