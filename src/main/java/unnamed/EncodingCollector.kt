package unnamed

import java.nio.charset.Charset

class EncodingCollector<T>(
    private val sink: ByteSink,
    private val chunkSource: JsonDelimiters,
    private val encoder: Encoder,
    private val serializer: ValueCodec<T>,
    private val charset: Charset,
) : ValueCollector<T> {
    private var index = 0

    override suspend fun emit(value: T) {
        // Post-increment: only the first value gets no leading comma, giving "a,b,c". After
        // Int.MAX_VALUE emits the index wraps negative and emit throws.
        val i = index++
        if (i < 0) throw ArithmeticException("Index overflow has happened")

        if (i > 0) {
            sink.writeBytes(chunkSource.comma)
        }

        val serializedChunk = encoder.format.encode(serializer, value)

        sink.writeBytes(serializedChunk.toBytes(charset))
        // Flushed after every value, so each chunk reaches the sink at once.
        sink.flush()
    }
}
