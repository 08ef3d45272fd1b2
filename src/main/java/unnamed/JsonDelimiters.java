/*
 * Encodes the '[', ']' and ',' separators once in the given charset, so callers can write them as
 * raw bytes without encoding them again on each use.
 */
package unnamed;

import java.nio.charset.Charset;

import io.ktor.utils.io.core.StringsKt;

public final class JsonDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public JsonDelimiters(Charset charset) {
        this.openBracket = StringsKt.toByteArray("[", charset);
        this.closeBracket = StringsKt.toByteArray("]", charset);
        this.comma = StringsKt.toByteArray(",", charset);
    }
}
