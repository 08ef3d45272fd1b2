// Stands in for what the kotlinx-serialization plugin generated for the @Serializable classes whose companions are SerializerProvider and PayloadSerializers (those classes are in no file), for kotlinx-serialization's internal PrimitiveArrayBuilder, PrimitiveArraySerializer and CharArrayBuilder (CharArraySaver's), for the sealed AbstractCollectionSerializer (ListElementWriter's base), and for kotlinx-serialization-json's sealed JsonPrimitive.
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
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

/** PrimitiveArraySerializer: a primitive array written and read as a list of its elements; codec is the array's descriptor. */
@OptIn(ExperimentalSerializationApi::class)
abstract class ValueSaver(elementSerializer: KSerializer<*>) {
    @JvmField val codec: SerialDescriptor = listSerialDescriptor(elementSerializer.descriptor)

    abstract fun sizeOf(value: Any?): Int

    abstract fun readInto(decoder: CompositeDecoder, index: Int, builder: Any?)

    abstract fun toBuilder(value: Any?): Any?

    abstract fun createEmpty(): Any?

    abstract fun writeTo(encoder: CompositeEncoder, value: Any?, size: Int)
}

/** CharArrayBuilder: the growing char array a char array is read into. */
class CharArrayBuilder : PrimitiveArrayBuilder() {
    @JvmField var chars = CharArray(0)
    @JvmField var length = 0

    override fun build(): Any = chars.copyOf(length)

    override fun ensureCapacity(minCapacity: Int) {
        if (chars.size < minCapacity) chars = chars.copyOf(maxOf(minCapacity, chars.size * 2))
    }

    override fun size(): Int = length
}

object BuilderUtils {
    /** PrimitiveArrayBuilder.ensureCapacity with its default: room for one more element. */
    @JvmStatic
    fun requireWritable(builder: PrimitiveArrayBuilder) = builder.ensureCapacity(builder.size() + 1)
}

/** JsonPrimitive (sealed in kotlinx-serialization-json): the base of the carried JsonNull and JsonLiteral copies. */
abstract class PrimitiveValue : JsonNode {
    abstract fun content(): String
}

/** AbstractCollectionSerializer (sealed in kotlinx-serialization): a collection written and read element by element through a builder. */
abstract class CollectionSerializerBase : KSerializer<Any?> {
    /** collectionSize. */
    abstract fun sizeOfArray(collection: Any?): Int

    /** collectionIterator. */
    abstract fun iterator(collection: Any?): Iterator<*>

    /** builder. */
    abstract fun createEmpty(): Any?

    /** builderSize. */
    abstract fun sizeOfList(builder: Any?): Int

    /** toResult. */
    abstract fun toArray(builder: Any?): Any?

    /** toBuilder. */
    abstract fun toList(collection: Any?): Any?

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Any?)

    override fun deserialize(decoder: Decoder): Any? {
        val builder = createEmpty()
        val startIndex = sizeOfList(builder)
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            readElement(composite, startIndex + index, builder)
        }
        composite.endStructure(descriptor)
        return toArray(builder)
    }
}
