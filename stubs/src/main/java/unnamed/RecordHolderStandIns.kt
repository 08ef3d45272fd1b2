// Stands in for the message contract RecordHolder implements, its descriptor, its record types and the factory its descriptor is built from; nothing names their library (a guess: Kotlin JVM metadata's signature messages).
package unnamed

interface Described {
    fun getDescriptor(): TypeDescriptor?
}

class TypeDescriptor(@JvmField val type: Any?)

interface MethodRecord

interface FieldRecord

object LoggerFactory {
    /** Its body is in no file: returns the class it is given. */
    fun forClass(type: Class<*>?): Any? = type
}
