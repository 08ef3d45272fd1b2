// Stands in for kotlinx-coroutines' SemaphoreSegment and the SEGMENT_SIZE of its Semaphore file, both private to that library (SegmentFactory builds the segment; nothing here runs a semaphore on it).
package unnamed

class Segment(id: Long, prev: Segment?, pointers: Int)

object SemaphoreSegmentKt {
    /** kotlinx-coroutines' default (its semaphore segment size system property unset). */
    @JvmField
    val SEGMENT_SIZE = 16
}
