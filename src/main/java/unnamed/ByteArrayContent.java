/*
 * Wraps a byte array as Ktor outgoing content and reports the array's length and the content type,
 * so the array can be sent as a body of known size.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class ByteArrayContent extends OutgoingContent.ByteArrayContent {
    public final Object data;
    public final ContentType contentType;
    public final long length;

    public ByteArrayContent(ContentType contentType, Object data) {
        this.data = data;
        // A null content type falls back to application/octet-stream, so callers may pass null.
        this.contentType = contentType == null ? ContentType.Application.INSTANCE.getOctetStream() : contentType;
        // The length is taken once, at construction. data must be a byte[] or this cast throws
        // ClassCastException.
        this.length = ((byte[]) data).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] bytes() {
        return (byte[]) this.data;
    }
}
