// Stands in for the kotlin-reflect pieces PropertyValueSupplier (KPropertyImpl's lazy caller, field and return type) names that are in no file: the property (CallableContext), its descriptor data, containers, signature and the caller and type builders. Bodies in no file give the plainest result (null, false, nothing) and say so.
package unnamed

/** KPropertyImpl: descriptor data r, its lazy value v, container o, signature p. */
abstract class CallableContext(@JvmField val r: PropertyDescriptorData, @JvmField val v: Lazy<*>, @JvmField val o: ReflectionContext, @JvmField val p: Any?) {
    abstract fun a(): Any?

    abstract fun n(): PropertyGetterRef
}

interface PropertyGetterRef {
    fun k(): Any?
}

/** The property's descriptor as the file reads it (the tree's CallableData is a metadata flags holder): return type j, error text b, and the values the caller builders take. */
class PropertyDescriptorData(@JvmField val h: Any?, @JvmField val f: Any?, @JvmField val j: KotlinTypeRef?, @JvmField val e: Any?, @JvmField val b: Any?)

/** The value the lazy v holds. */
class ValueWrapper {
    companion object {
        @JvmField
        val d = ValueWrapper()
    }
}

object EmptyCallArgs {
    @JvmField
    val n: List<Any?> = emptyList()
}

/** KPackageImpl: a container with its lazy data. */
abstract class PropertyOwner(@JvmField val p: Lazy<*>) : ReflectionContext()

interface PropertyData {
    fun d(): ValueWrapper?
}

/** A container on a Java class. */
abstract class JavaClassOwner(@JvmField val o: Class<*>) : ReflectionContext()

class FieldSignature(@JvmField val u: String)

class SignatureResult(@JvmField val b: FieldSignature?)

object FieldSignatureResolver {
    /** In no file: no field signature (null). */
    @JvmStatic
    fun S(data: PropertyDescriptorData): SignatureResult = SignatureResult(null)
}

object ResourceUtils {
    /** The accessor caller; in no file: null. */
    @JvmStatic
    fun A(context: CallableContext, a: Any?, b: Any?, args: List<Any?>, value: ValueWrapper, isGetter: Boolean): Any? = null
}

object ReflectionCaller {
    /** The delegate caller; in no file: null. */
    @JvmStatic
    fun c(a: Any?, ownerValue: ValueWrapper?, context: CallableContext, loader: ClassLoader): Any? = null
}

object MapUtils {
    /** In no file: false. */
    @JvmStatic
    fun x(context: CallableContext): Boolean = false
}

object ExtensionCheck {
    /** Whether the property is an extension; in no file: false. */
    @JvmStatic
    fun x(context: CallableContext): Boolean = false
}
