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

open class ResolvedType {
    // The members DelegatingType forwards: their bodies are in no file; the plainest results (no arguments, no attributes, no constructor or scope, not nullable).
    open fun getArguments(): List<*> = emptyList<Any>()

    open fun getAttributes(): ElementList? = null

    open fun getConstructor(): TypeConstructor? = null

    open fun getMemberScope(): MemberScope? = null

    open fun isMarkedNullable(): Boolean = false
}

/** A simple type: a class name, marked nullable or not. */
data class BoundType(val name: String, val markedNullable: Boolean) : ResolvedType() {
    override fun isMarkedNullable(): Boolean = markedNullable

    override fun toString(): String = if (markedNullable) "$name?" else name
}

/** kotlin-reflect's FlexibleTypeImpl: DelegatingType (its FlexibleType) forwarding to the lower bound. */
open class FlexibleType(lowerBound: BoundType, upperBound: BoundType) : DelegatingType(lowerBound, upperBound) {
    override fun getDelegate(): BoundType = lowerBound

    override fun renderType(rf1: RenderingFormat, rf2: RenderingFormat): String = "($lowerBound..$upperBound)"
}

class RawFlexibleType(lowerBound: BoundType, upperBound: BoundType, disambiguator: Int) : FlexibleType(lowerBound, upperBound) {
    override fun toString(): String = "raw " + super.toString()
}

class ErrorType(val kind: ErrorTypeKind, private val arguments: List<String>) : ResolvedType() {
    override fun toString(): String = kind.name + arguments
}

enum class ErrorTypeKind {
    ERROR_FLEXIBLE_TYPE,
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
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

interface ClassDescriptorRef {
    fun getType(): ResolvedType
}

class FunctionDescriptorRef(val annotations: DescriptorAnnotations)

class DescriptorAnnotations(private val names: Set<String>) {
    fun hasAnnotation(name: String): Boolean = name in names
}

object AnnotationNames {
    const val excludedMarker = "kotlin.internal.PlatformDependent"
}

/** kotlin-reflect's KotlinTypeMarker. */
interface TypeMarker

/** kotlin-reflect's TypeConstructor; no member is called. */
class TypeConstructor

/** kotlin-reflect's MemberScope; no member is called. */
class MemberScope

/** kotlin-reflect's DescriptorRenderer; a flexible type renders itself (its renderType), any other type is its toString (a guess). */
class RenderingFormat {
    fun render(type: ResolvedType): String = if (type is DelegatingType) type.renderType(this, this) else type.toString()

    companion object {
        @JvmField
        val debug = RenderingFormat()
    }
}
