package unnamed;

public interface ByteDecoder {
    default DecodeResult decode(byte[] bytes, int offset, int length) {
        // Items passed to the sink are collected in order into the returned result.
        ListBuilder objects = ListFactory.builder();
        decodeInto(bytes, 0, length, DecodeMode.DEFAULT, new ByteSink(27, objects));
        return new ListDecodeResult(objects.build());
    }

    void decodeInto(byte[] bytes, int offset, int length, DecodeMode mode, Acceptor sink);

    /**
     * Default does nothing. Stateful decoders can override it.
     */
    default void reset() {
    }
}
