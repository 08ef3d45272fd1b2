// Stands in for ClassFilter's kotlin-reflect pieces: its base (the supported names set, a guess: SpecialGenericSignatures), the named declaration it reads, and the overridden-descriptor lookup (a guess: DescriptorUtils' firstOverridden) with its callback; none is in any file.
package unnamed

open class ClassFilterBase {
    companion object {
        /** Its contents are in no file: empty. */
        @JvmField
        val supported: Set<Any?> = emptySet()
    }
}

interface NamedDeclaration {
    fun getName(): Any?
}

object Resolvers {
    /** Its body is in no file: finds nothing (null). */
    @JvmStatic
    fun resolve(descriptor: Any?, callback: Any?): Any? = null
}

object ResolverCallback
