// Stands in for kotlinx.serialization as its JsonNames map is built: SerialDescriptor, Json, SerialKind.ENUM, the @JsonNames annotation, JsonException and its message form.
package unnamed

interface ElementDescriptor {
    fun getElementsCount(): Int
    fun getElementName(index: Int): String
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getKind(): Any
}

class JsonFormat

object EnumSerialKind

annotation class AlternativeNames(vararg val names: String)

class JsonNameException(message: String) : IllegalArgumentException(message)

object DescriptorChecks {
    /** Json's checks on the descriptor before its names are read; this stand-in's Json has no settings, so none fail. */
    @JvmStatic
    fun validate(json: JsonFormat, descriptor: ElementDescriptor) {
    }
}

object ErrorMessages {
    /** The message with the input offset in front when there is one. */
    @JvmStatic
    fun build(offset: Int, message: String, input: CharSequence?, a: Any?, b: Any?): String =
        if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message
}
