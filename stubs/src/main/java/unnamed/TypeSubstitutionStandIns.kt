// Stands in for kotlin-reflect's callable descriptors with type parameters, the type substitutor between two parameter lists, Variance, the subtype check that SortComparator's intersection-override order uses, and the empty-enum error of EnumFlagField.
package unnamed

interface CallableDescriptor : DeclarationNode {
    fun getTypeParameters(): List<TypeParameterRef>

    /** The return type. */
    fun k(): KotlinTypeRef
}

interface TypeParameterRef : ClassifierNode {
    fun defaultType(): KotlinTypeRef
}

/** A type whose F() is non-null sorts after the others. */
abstract class TypeParameterDescriptor : KotlinTypeRef {
    abstract fun F(): Any?
}

enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class SubstitutedType(@JvmField val b: KotlinTypeRef?)

/** Replaces types whose classifier is a key with the type it maps to. */
class OverridingUtilContext(private val substitution: Map<ClassifierNode, KotlinTypeRef>) {
    fun substitute(type: KotlinTypeRef, variance: VarianceKind): SubstitutedType =
        SubstitutedType(substitution[type.constructorRef().declarationDescriptor()] ?: type)

    companion object {
        @JvmField
        val EMPTY = OverridingUtilContext(emptyMap())
    }
}

object TypeParameterUtils {
    /** Maps each of the first parameters to the second's at the same place; null when the counts differ. */
    @JvmStatic
    fun createSubstitutor(first: List<TypeParameterRef>, second: List<TypeParameterRef>): OverridingUtilContext? {
        if (first.size != second.size) return null
        val substitution = HashMap<ClassifierNode, KotlinTypeRef>()
        for (i in first.indices) substitution[first[i]] = second[i].defaultType()
        return OverridingUtilContext(substitution)
    }

    @JvmStatic
    fun reportSubstitutionFailure(name: NameRef) {
        throw IllegalStateException("Type substitution failed for $name")
    }
}

object ErrorReporter {
    /** PropertyValueSupplier's report of a javaField on another container; in no file: does nothing. */
    @JvmStatic
    fun o(message: StringBuilder, descriptor: Any?, signature: Any?) {
    }

    /** Reports the message made of the four parts. */
    @JvmStatic
    fun l(a: String, b: Any?, c: String, d: Any?) {
        System.err.println(a + b + c + d + "'")
    }

    /** MapEntry's check that its iterator has a current key; in no file: throws IllegalStateException (a guess: kotlinx's check). */
    @JvmStatic
    fun report(): Unit = throw IllegalStateException()

    /** Flags.EnumLiteFlagField's bit width of an enum with no entries. */
    @JvmStatic
    fun reportEmptyEnum(enumClass: Class<*>, message: String): Nothing = throw IllegalStateException(message + enumClass)
}
