/*
 * Tracks a position that starts at root, plus a state, a depth and the last code point seen. reset
 * puts current back to root, state to 1 and depth to 0. isEmojiPresentation is true when
 * metadata.a(6) gives a non-zero offset whose stored value is non-zero, and otherwise when
 * lastCodePoint is 65039.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public final if3 root;
    public if3 current;
    public int state = 1;
    public int lastCodePoint;
    public if3 previous;
    public int depth;

    public EmojiSequenceReader(if3 root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.depth = 0;
    }

    public final boolean isEmojiPresentation() {
        g53 metadata = this.current.b.b();
        int offsetOfPropertyData = metadata.a(6);
        if (offsetOfPropertyData != 0 && metadata.q.get(offsetOfPropertyData + metadata.n) != 0) {
            return true;
        }
        return this.lastCodePoint == 65039;
    }
}
