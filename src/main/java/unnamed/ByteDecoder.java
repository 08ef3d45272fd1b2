/*
 * Decodes a range of bytes into objects. Implementers push each decoded object to a sink, and the
 * default decode collects those objects into an immutable list result.
 */
package unnamed;

public interface ByteDecoder {
    default DecodeResult decode(byte[] bytes, int offset, int length) {
        ImmutableListBuilder objects = ImmutableList.builder();
        // ByteSink(27, objects) was R8's class for this method reference.
        decodeInto(bytes, offset, length, DecodeMode.DEFAULT, objects::add);
        return new ListDecodeResult(objects.build());
    }

    /**
     * decode calls this with DecodeMode.DEFAULT, and each object passed to sink is appended to the
     * list in call order.
     */
    void decodeInto(byte[] bytes, int offset, int length, DecodeMode mode, Acceptor sink);

    default void reset() {
    }
}
