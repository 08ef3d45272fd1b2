// Stands in for the initializer LazyListHolder hands its LazyClient; nothing names its library.
package unnamed

class LazyInitializers private constructor() : () -> Any? {
    /** The list it builds is in no file: returns an empty list. */
    override fun invoke(): Any? = emptyList<Any?>()

    companion object {
        @JvmField val listInit = LazyInitializers()
    }
}
