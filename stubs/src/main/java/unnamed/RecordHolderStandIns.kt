// Stands in for the message contract RecordHolder implements, its descriptor, its record types and the factory its descriptor is built from; nothing names their library (a guess: Kotlin JVM metadata's signature messages).
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface Described {
    fun getDescriptor(): TypeDescriptor?
}

class TypeDescriptor(type: Any?)

interface MethodRecord

interface FieldRecord

object LoggerFactory {
    /** WebSocketHandler reads it as an instance field (a guess: kotlin's Reflection factory, private there). */
    @JvmField
    val instance: LoggerFactory = this

    /** Its body is in no file: the class it is given, as kotlin's Reflection gives it (a KClass). */
    fun forClass(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)

    @JvmStatic
    fun typeOf(type: Class<*>): KType = Reflection.typeOf(type)
}
