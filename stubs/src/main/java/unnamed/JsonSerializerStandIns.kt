// Stands in for the kotlinx-serialization Json internals JsonSerializer (kotlinx's Json over the carried element copies) names that are in no file: its configuration, Json.Default, the schema cache, the carried JsonObject and JsonArray, the tree and string decoders, the streaming encoder, its writer and char pool (WriteMode is WireType.java). Bodies in no file do the plainest thing (a decoder gives null, the encoder writes nothing) and say so.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** JsonConfiguration; nothing here reads its settings back. */
class SerializerOptions(
    encodeDefaults: Boolean, ignoreUnknownKeys: Boolean, isLenient: Boolean, allowStructuredMapKeys: Boolean, prettyPrint: Boolean,
    prettyPrintIndent: String, classDiscriminator: String, allowSpecialFloatingPointValues: Boolean, useAlternativeNames: Boolean,
    classDiscriminatorMode: ClassDiscriminator, coerceInputValues: Boolean,
)

enum class ClassDiscriminator { POLYMORPHIC }

object ModuleDefaults {
    @JvmField
    val empty: SerializersModule = EmptySerializersModule()
}

/** Json.Default. */
class JsonConfig(options: SerializerOptions, module: SerializersModule) : JsonSerializer(options, module)

/** DescriptorSchemaCache; nothing here reads it. */
class DescriptorSchemaCache(capacity: Int)

/** The carried JsonObject and JsonArray. */
abstract class ObjectDescriptor : JsonNode

abstract class ListDescriptor : JsonNode

/** AbstractJsonTreeDecoder and the streaming decoder: decodeSerializableValue; in no file: null. */
abstract class Serializer {
    fun decodeValue(codec: ValueCodec): Any? = null
}

class ObjectSerializer(json: JsonSerializer, value: ObjectDescriptor, discriminator: String?, flags: Int) : Serializer()

class ListSerializer(json: JsonSerializer, value: ListDescriptor) : Serializer()

class ValueSerializer(json: JsonSerializer, value: PrimitiveValue, discriminator: String?) : Serializer()

class StringDecoder(json: JsonSerializer, mode: WireType, state: JsonReaderState, descriptor: SerialDescriptor) : Serializer()

/** The string reader (StringJsonLexer); finish (expectEof) checks nothing here. */
class JsonReaderState(private val text: String) {
    fun finish() {
    }
}

object StringDecoders {
    @JvmStatic
    fun createReader(json: JsonSerializer, text: String): JsonReaderState = JsonReaderState(text)
}

/** Errors.unexpectedCase: kotlin's failed exhaustive when (a guess). */
object Errors {
    @JvmStatic
    fun unexpectedCase(): Unit = throw NoWhenBranchMatchedException()
}

/** JsonToStringWriter: the text written so far; release gives its buffer back to nothing here. */
class CharWriter(size: Int, flag: Boolean) {
    @JvmField
    var buffer: CharArray = CharArray(0)

    private var length = 0

    fun release() {
    }

    override fun toString(): String = String(buffer, 0, length)
}

/** CharArrayPool: its pooled arrays and their total size. */
object CharArrayPool {
    @JvmField
    val arrays = ArrayDeque<CharArray>()

    @JvmField
    var charsTotal = 0
}

/** The writer the streaming encoder writes through (Composer). */
class JsonWriterImpl(writer: CharWriter)

/** StreamingJsonEncoder; encodeSerializableValue writes nothing here (in no file). */
class StreamingEncoder(writer: JsonWriterImpl, json: JsonSerializer, mode: WireType, slots: Array<JsonEncoder?>) {
    fun encodeValue(codec: ValueCodec, value: Any?) {
    }
}
