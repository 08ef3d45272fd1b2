// Stand-in for kotlinx-serialization's ReaderJsonLexer of another version (reader, buffer, configuration): 1.9's is (json, reader, buffer) with other members. It reads nothing.
package unnamed;

import kotlinx.serialization.json.JsonConfiguration;

public final class JsonLexer {
    public JsonLexer(StreamSerialReader reader, char[] buffer, JsonConfiguration configuration) {
    }

    /** The next token's kind; the stand-in is always at the end (kotlinx's TC_EOF). */
    public byte peekByte() {
        return 10;
    }

    public void consume(byte token) {
    }
}
