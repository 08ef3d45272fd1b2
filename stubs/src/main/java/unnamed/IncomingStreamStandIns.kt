// Stands in for the okhttp 5 HTTP/2 pieces IncomingStreamSource (Http2Stream.FramingSource) reads and no file holds: members it calls only.
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/** okio's Source as the file has it (read takes the count first). */
interface ByteSource {
    fun close()

    fun read(byteCount: Long, sink: DataBuffer): Long

    fun timeout(): StreamTimeout
}

/** okio's Buffer kept as a byte count only: read moves up to byteCount from this buffer to sink (body in no file). */
class DataBuffer {
    @JvmField var size: Long = 0L

    fun clear() {
        size = 0L
    }

    fun read(byteCount: Long, sink: DataBuffer): Long {
        val moved = minOf(byteCount, size)
        size -= moved
        sink.size += moved
        return moved
    }
}

/** Http2Stream's read timeout (an okio AsyncTimeout); no timer here: enter and exit do nothing. */
class StreamTimeout {
    fun enter() {}

    fun exit() {}
}

/** okhttp 5's WindowCounter: bytes taken and bytes acknowledged; the mask picks defaults of 0, so both are added as given. */
class WindowCounter {
    @JvmField var total: Long = 0L
    @JvmField var acknowledged: Long = 0L

    fun pending(): Long = total - acknowledged

    companion object {
        @JvmStatic
        fun update(counter: WindowCounter, total: Long, acknowledged: Long, mask: Int) {
            counter.total += total
            counter.acknowledged += acknowledged
        }
    }
}

/** Http2Stream.FramingSink: its two flags. */
class StreamSink {
    @JvmField var closed: Boolean = false
    @JvmField var finished: Boolean = false
}

/** Http2Connection's peer settings as far as the source reads them: okhttp's default window. */
class StreamSettings {
    fun windowSize(): Int = 65535
}

/** Http2Connection as far as the source reaches it; bodies in no file do nothing. */
class StreamConnection {
    @JvmField val settings = StreamSettings()
    @JvmField val flowListener: Any = Any()

    fun releaseWindow(byteCount: Long) {}

    fun sendWindowUpdate(streamId: Int, byteCount: Long) {}
}

/** Http2Stream as far as the source reads it (the object is also its lock). */
class StreamState(@JvmField val id: Int, @JvmField val connection: StreamConnection) {
    @JvmField val sink = StreamSink()
    @JvmField val readTimeout = StreamTimeout()
    @JvmField val readWindow = WindowCounter()
    @JvmField var errorException: IOException? = null

    fun errorCode(): ErrorCode? = null

    /** Body in no file: does nothing. */
    fun cancelIfNecessary() {}
}

/** Kotlin's string concatenation helper. */
object CommonHelpers {
    @JvmStatic
    fun concat(text: String, value: Long): String = text + value
}
