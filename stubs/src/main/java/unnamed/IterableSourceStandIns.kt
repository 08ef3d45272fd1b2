// Stands in for the iterators IterableSource gives for its kinds 2 and 3 (kotlin sequence iterators nothing identifies further); their bodies are in no file.
package unnamed

/** Its body is in no file: yields nothing. */
class ValueIterator(@JvmField val kind: Int, @JvmField val source: Any?) : Iterator<Any?> {
    override fun hasNext(): Boolean = false

    override fun next(): Any? = throw NoSuchElementException()
}

/** Its body is in no file: yields nothing. */
class ProviderIterator(@JvmField val source: IterableSource?) : Iterator<Any?> {
    override fun hasNext(): Boolean = false

    override fun next(): Any? = throw NoSuchElementException()
}
