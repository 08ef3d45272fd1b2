// Stands in for kotlin-reflect's flexible-type deserializer and platform-dependent declaration filter, with the type model they use.
package unnamed

/** Builds the type a flexible type id in the metadata stands for. */
interface TextMeasurer {
    fun createFlexibleType(proto: TypeProto, flexibleId: String, lowerBound: BoundType, upperBound: BoundType): ResolvedType
}

/** Says whether a class member is available on this platform. */
interface ElevationProvider {
    fun isAvailable(container: ClassDescriptorRef, descriptor: FunctionDescriptorRef): Boolean
}

open class ResolvedType

/** A simple type: a class name, marked nullable or not. */
data class BoundType(val name: String, val markedNullable: Boolean) : ResolvedType() {
    override fun toString(): String = if (markedNullable) "$name?" else name
}

open class FlexibleType(val lowerBound: BoundType, val upperBound: BoundType) : ResolvedType() {
    override fun toString(): String = "($lowerBound..$upperBound)"
}

class RawFlexibleType(lowerBound: BoundType, upperBound: BoundType, disambiguator: Int) : FlexibleType(lowerBound, upperBound) {
    override fun toString(): String = "raw " + super.toString()
}

class ErrorType(val kind: ErrorTypeKind, val arguments: List<String>) : ResolvedType() {
    override fun toString(): String = kind.name + arguments
}

enum class ErrorTypeKind {
    ERROR_FLEXIBLE_TYPE,
}

object ErrorTypes {
    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, vararg arguments: String): ResolvedType = ErrorType(kind, arguments.toList())
}

object TypeFactory {
    /** Equal bounds make no flexible type. */
    @JvmStatic
    fun flexibleType(lowerBound: BoundType, upperBound: BoundType): ResolvedType =
        if (lowerBound == upperBound) lowerBound else FlexibleType(lowerBound, upperBound)
}

class TypeChecker {
    /** A type is a subtype of the same class when that one is at least as nullable. */
    fun isSubtype(subtype: BoundType, supertype: BoundType): Boolean =
        subtype.name == supertype.name && (!subtype.markedNullable || supertype.markedNullable)

    companion object {
        @JvmField
        val instance = TypeChecker()
    }
}

/** A type entry of the metadata with the extensions it carries. */
class TypeProto(private val extensions: Set<String>) {
    fun hasExtension(extension: String): Boolean = extension in extensions
}

object JvmProtoExtensions {
    const val rawTypeFlag = "is_raw"
}

interface ClassDescriptorRef

class FunctionDescriptorRef(val annotations: DescriptorAnnotations)

class DescriptorAnnotations(private val names: Set<String>) {
    fun hasAnnotation(name: String): Boolean = name in names
}

object AnnotationNames {
    const val excludedMarker = "kotlin.internal.PlatformDependent"
}
