package unnamed;

import java.nio.charset.Charset;

/**
 * Holds the bracket and comma bytes, encoded once in the given charset.
 */
public final class JsonDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public JsonDelimiters(Charset charset) {
        this.openBracket = StringBytes.encode("[", charset);
        this.closeBracket = StringBytes.encode("]", charset);
        this.comma = StringBytes.encode(",", charset);
    }
}
