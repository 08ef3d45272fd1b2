// Stands in for FunctionReferenceAdapter's base, contracts and factory, raw R8 names in no other file (a guess: kotlin's MutablePropertyReference1, KMutableProperty1 and its Setter, KCallable and the Reflection factory).
package unnamed

abstract class zc4(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) {
    /** Its body is in no file: no reflected callable (null). */
    fun R(): Any? = null

    abstract fun I(p0: Any?, p1: Any?): Any?

    abstract fun P(): zj2?
}

interface ql2 {
    fun c(): a21?
}

interface a21 {
    fun P(p0: Any?, p1: Any?): Any?
}

interface zj2

class dn4 {
    /** Its body is in no file: gives null. */
    fun h(reference: zc4): zj2? = null

    companion object {
        @JvmField
        val a = dn4()
    }
}
