// Stands in for what the kotlinx-serialization plugin generated for the @Serializable classes whose companions are SerializerProvider and PayloadSerializers (those classes are in no file), and for kotlinx-serialization's internal PrimitiveArrayBuilder.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The generated serializer SerializerProvider.serializer() returns; its class is in no file, so nothing goes through it. */
object GeneratedSerializer : ValueCodec {
    override fun encode(writer: Encoder, value: Any?): Unit = throw UnsupportedOperationException("its class is in no file")

    override fun decode(reader: Decoder): Any = throw UnsupportedOperationException("its class is in no file")

    override fun getSchema(): SerialDescriptor = throw UnsupportedOperationException("its class is in no file")
}

/** The generated serializer PayloadSerializers.serializer() returns; its class is in no file, so nothing goes through it. */
object PayloadSerializerImpl : ValueCodec {
    override fun encode(writer: Encoder, value: Any?): Unit = throw UnsupportedOperationException("its class is in no file")

    override fun decode(reader: Decoder): Any = throw UnsupportedOperationException("its class is in no file")

    override fun getSchema(): SerialDescriptor = throw UnsupportedOperationException("its class is in no file")
}

/** PrimitiveArrayBuilder: the growing array a primitive array serializer reads into (internal, name-mangled in the library). */
abstract class PrimitiveArrayBuilder {
    abstract fun build(): Any

    abstract fun ensureCapacity(minCapacity: Int)

    abstract fun size(): Int
}
