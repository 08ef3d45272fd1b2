// Stands in for the pieces LogEventEncoder (firebase datatransport's LogSourceMetrics encoder) names and no file holds: members it calls only.
package unnamed

/** The encoded value: its two fields. */
class LogEvent(@JvmField val source: Any?, @JvmField val dropped: Any?)

/**
 * firebase-encoders' FieldDescriptor as LogEventEncoder builds it, `new FieldDescriptor(name, properties)`:
 * that constructor is private in the served package (only its builder makes one), so this keeps both values.
 */
class ProtoFieldDescriptor(@JvmField val name: String, @JvmField val properties: Map<*, *>)

/** firebase-encoders' ObjectEncoderContext as far as LogEventEncoder reaches it, on ProtoFieldDescriptor. */
interface ObjectWriter {
    fun add(field: ProtoFieldDescriptor, value: Any?): ObjectWriter
}

/** The @Protobuf(tag) value AtProtobuf builds (ProtoField in its file; in the tree ProtoField is the annotation). */
class ProtoFieldImpl(@JvmField val tag: Int)

/** Bodies in no file: create puts the one entry in a new map, toProperties gives the map back as it is. */
object PropertyMaps {
    @JvmStatic
    fun create(key: Class<*>, value: Any?): HashMap<Any?, Any?> = hashMapOf(key to value)

    @JvmStatic
    fun toProperties(map: HashMap<*, *>): Map<*, *> = map
}
