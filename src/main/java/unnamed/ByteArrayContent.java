package unnamed;

public final class ByteArrayContent extends OutgoingByteContent {
    public final Object data;
    public final MediaContentType contentType;
    public final long length;

    /**
     * data must be a byte[] or reading its length throws ClassCastException; a null contentType
     * falls back to the default type.
     */
    public ByteArrayContent(MediaContentType contentType, Object data) {
        this.data = data;
        this.contentType = contentType == null ? DefaultContentTypes.defaultType : contentType;
        this.length = ((byte[]) data).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public final MediaContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.data;
    }
}
