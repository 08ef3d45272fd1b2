// Stands in for the kotlinx-serialization pieces JsonPrimitiveSerializer names that kotlinx keeps internal or private (the descriptor builder call, the JSON encoder/decoder checks, the JsonNull/JsonLiteral serializers of the carried copies, the decoding exception and its message) and the carried JsonElement (JsonNode); ReflectionResolver, an R8-merged name, also holds PropertyValueSupplier's return-type builder R.
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.ReflectionFactory

/** The carried JsonElement: the carried JsonNull and JsonLiteral copies (PrimitiveValue) and any other element read. */
interface JsonNode

object DescriptorFactory {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun primitive(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters)
}

object SerialKinds {
    @JvmField
    val text: SerialKind = PrimitiveKind.STRING
}

/** kotlinx's asJsonEncoder/asJsonDecoder (internal there): anything but a Json encoder or decoder is refused. */
object JsonChecks {
    @JvmStatic
    fun ensureJsonEncoder(encoder: Encoder) {
        if (encoder !is JsonEncoder) throw IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder::class)
    }

    @JvmStatic
    fun asJsonInput(decoder: Decoder): JsonInput =
        JsonInput(decoder as? JsonDecoder ?: throw IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder::class))
}

/** A JsonDecoder read as the carried copies: kotlinx reads its own elements, so JsonNull and primitives become NullJsonValue and ValueHolder (a guess: the carried copies' reader is in no file). */
class JsonInput(private val decoder: JsonDecoder) {
    fun getState(): JsonNode {
        val element = decoder.decodeJsonElement()
        return when (element) {
            is JsonNull -> NullJsonValue.INSTANCE
            is JsonPrimitive -> ValueHolder(element.content, element.isString, null)
            else -> ReadElement(element)
        }
    }

    fun getModel(): JsonModel = JsonModel.plain
}

/** An element that is no carried copy. */
class ReadElement(private val element: JsonElement) : JsonNode {
    override fun toString(): String = element.toString()
}

/** The carried Json's configuration: kotlinx's has no verbose-errors switch, so it is off (the plainest value). */
class JsonModel(@JvmField val config: JsonSettings) {
    companion object {
        @JvmField
        val plain = JsonModel(JsonSettings(false))
    }
}

class JsonSettings(@JvmField val verboseErrors: Boolean)

/** kotlinx's JsonNullSerializer for the carried JsonNull: writes null. */
object NullValueSerializer : KSerializer<Any?> {
    @JvmField
    val instance = NullValueSerializer

    override val descriptor: SerialDescriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonNull", SerialKinds.text, arrayOf())

    override fun serialize(encoder: Encoder, value: Any?) {
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): Any? = NullJsonValue.INSTANCE
}

/** kotlinx's JsonLiteralSerializer for the carried JsonLiteral: writes its text as a string (a guess: the plainest write). */
object LiteralValueSerializer : KSerializer<Any?> {
    @JvmField
    val instance = LiteralValueSerializer

    override val descriptor: SerialDescriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonLiteral", SerialKinds.text, arrayOf())

    override fun serialize(encoder: Encoder, value: Any?) {
        encoder.encodeString((value as PrimitiveValue).content())
    }

    override fun deserialize(decoder: Decoder): Any? = ValueHolder(decoder.decodeString(), true, null)
}

object ClassReflection {
    @JvmField
    val factory = ReflectionFactory()
}

object ClassNameUtils {
    /** Appends the class's Kotlin name and gives the text so far. */
    @JvmStatic
    fun appendClassName(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
        builder.append(factory.getOrCreateKotlinClass(type))
        return builder.toString()
    }
}

/** kotlinx's minify and decoding-exception message (internal and private there). */
object ReflectionResolver {
    /** kotlinx shortens long input around the offset; here it stays whole (the plainest result). */
    @JvmStatic
    fun minify(input: CharSequence, offset: Int): CharSequence = input

    @JvmStatic
    fun formatMessage(offset: Int, message: String, path: String?, hint: String?, input: String?): String {
        val text = StringBuilder()
        if (offset >= 0) text.append("Unexpected JSON token at offset ").append(offset).append(": ")
        text.append(message)
        if (path != null) text.append(" at path: ").append(path)
        if (hint != null) text.append('\n').append(hint)
        if (input != null) text.append("\nJSON input: ").append(input)
        return text.toString()
    }

    /** PropertyValueSupplier's return type builder; in no file: null. */
    @JvmStatic
    fun R(type: KotlinTypeRef, loader: ClassLoader, value: ValueWrapper, computeJavaType: Function0<*>?, flags: Int): Any? = null
}

/** kotlinx's JsonDecodingException(message). */
class JsonInputException(message: String) : SerializationException(message)
