// Stands in for the Media3 pieces FrameRenderer (VideoFrameRenderControl) names: its owner and state (RenderContext, RendererState), the pending frames and the codec that releases them, VideoFrameReleaseControl (SampleSource, whose decision is left to a subclass), FrameReleaseInfo (OutputBuffer), TimedValueQueue (TimedHistory), LongArrayQueue (TimestampQueue), VideoSize, the listener calls it posts and VideoSinkException; no video is rendered here.
package unnamed

import android.media.MediaFormat
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.Executor

/** The render control's owner: its state and the output format last announced. */
class RenderContext(@JvmField val state: RendererState) {
    @JvmField var format: Any? = null
}

class RendererState(
    @JvmField val executor: Executor,
    @JvmField val renderer: FrameMetadataListener,
    @JvmField val listener: FrameListener?
) {
    @JvmField val pending: ArrayDeque<PendingFrame> = ArrayDeque()
}

/** VideoFrameMetadataListener. */
interface FrameMetadataListener {
    fun render(presentationTimeUs: Long, releaseTimeNs: Long, format: TrackFormat, mediaFormat: MediaFormat?)
}

/** The video sink's listener. */
interface FrameListener {
    fun onFirstFrameRendered()

    fun onFrameDropped()

    fun onVideoSizeChanged(videoSize: VideoSize)
}

/** A decoded frame waiting in the codec: its buffer index and flags, and the codec that releases it. */
class PendingFrame(@JvmField val sink: FrameSink, @JvmField val index: Int, @JvmField val flags: Int)

interface FrameSink {
    fun release(index: Int, flags: Int)

    fun releaseAt(index: Int, flags: Int, releaseTimeNs: Long)
}

/** Posted to the listener: kind 0 the first frame rendered, 1 a frame dropped. */
class FrameNotifier(@JvmField val context: RenderContext, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val listener = context.state.listener ?: return
        if (kind == 0) listener.onFirstFrameRendered() else listener.onFrameDropped()
    }
}

/** Posted to the listener: the new video size. */
class FormatNotifier(@JvmField val kind: Int, @JvmField val context: RenderContext, @JvmField val videoSize: VideoSize) : Runnable {
    override fun run() {
        context.state.listener?.onVideoSizeChanged(videoSize)
    }
}

/** VideoFrameReleaseControl: its first-frame state, the last render time, and its release decision. */
abstract class SampleSource {
    @JvmField var state: Int = 0
    @JvmField var lastRenderTimeUs: Long = -9223372036854775807L

    fun setState(state: Int) {
        this.state = state
    }

    abstract fun readData(presentationTimeUs: Long, positionUs: Long, elapsedRealtimeUs: Long, outputStreamStartPositionUs: Long, isLastFrame: Boolean, peek: Boolean, releaseInfo: OutputBuffer): Int
}

/** FrameReleaseInfo: when a scheduled frame is to be released. */
class OutputBuffer {
    @JvmField var timestampUs: Long = -9223372036854775807L
}

/** TimedValueQueue: get is pollFloor, the value of the latest time at or before the given one, dropping those before it. */
class TimedHistory(capacity: Int, marker: Byte) {
    private val values = TreeMap<Long, Any?>()

    fun add(timestamp: Long, value: Any?) {
        values[timestamp] = value
    }

    fun get(timestamp: Long): Any? {
        val floor = values.floorEntry(timestamp) ?: return null
        values.headMap(floor.key, true).clear()
        return floor.value
    }
}

/** LongArrayQueue: a ring of longs; elements is a long[] of a power-of-two size. */
class TimestampQueue {
    @JvmField var head = 0
    @JvmField var tail = -1
    @JvmField var size = 0
    @JvmField var elements: Any? = null
    @JvmField var capacityMask = 0

    fun pop(): Long {
        if (size == 0) QueueErrors.throwNoSuchElement()
        val value = (elements as LongArray)[head]
        head = (head + 1) and capacityMask
        size--
        return value
    }
}

object QueueErrors {
    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
}

data class VideoSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField val UNKNOWN = VideoSize(0, 0)
    }
}

/** VideoSink.VideoSinkException. */
class RenderException(cause: Throwable?) : Exception(cause)
