// Stands in for kotlin-stdlib's internal DropTakeSequence and EmptySequence (package-private there) as SubSequence has it (R8 folded its one take(12) into a take() without the count) and for SubSequence's iterator, which is in no file.
package unnamed

interface DropTakeSequence {
    fun drop(n: Int): Sequence<Any?>

    fun take(): Sequence<Any?>
}

/** Its body is in no file: yields nothing. */
class SubSequenceIterator(@JvmField val sequence: SubSequence?) : Iterator<Any?> {
    override fun hasNext(): Boolean = false

    override fun next(): Any? = throw NoSuchElementException()
}

object EmptyIterableProvider : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}
