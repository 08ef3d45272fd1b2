/*
 * Serializes each value emitted by a flow and writes it to a byte channel in the given charset.
 * The comma bytes from chunkSource go between values, and the channel is flushed after each
 * element.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByteArray
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

class EncodingCollector<T>(
    private val sink: ByteWriteChannel,
    private val chunkSource: JsonDelimiters,
    private val encoder: SerializationConverter,
    private val serializer: KSerializer<T>,
    private val charset: Charset,
) : FlowCollector<T> {
    private var index = 0

    override suspend fun emit(value: T) {
        // Only the first element (i == 0) gets no leading separator. A negative i means the Int
        // counter wrapped.
        val i = index++
        if (i < 0) throw ArithmeticException("Index overflow has happened")

        if (i > 0) {
            sink.writeByteArray(chunkSource.comma)
        }

        val serializedChunk = encoder.format.encodeToString(serializer, value)

        sink.writeByteArray(serializedChunk.toByteArray(charset))
        sink.flush()
    }
}
