// Stands in for kotlin-stdlib's TakeSequence and DropSequence (their source and count are private there) and the outlined throw SequenceIterator calls when its limit is used up.
package unnamed

class LimitedSequence(@JvmField val source: Sequence<Any?>)

class SkippingSequence(@JvmField val source: Sequence<Any?>, @JvmField val count: Int)

object IterationErrors {
    /** Its body is in no file: throws NoSuchElementException (a guess from its name and from TakeSequence's iterator). */
    @JvmStatic
    fun noSuchElement(): Unit = throw NoSuchElementException()
}
