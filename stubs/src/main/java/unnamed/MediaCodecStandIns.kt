// Stands in for Media3's MediaCodecUtil (CodecSelector) and its MediaCodecInfo (CodecInfo) and DecoderQueryException, as MediaCapabilityUtils uses them; no codec list is read here, so no decoder is found.
package unnamed

import android.media.MediaCodecInfo

class CodecInfo(@JvmField val capabilities: MediaCodecInfo.CodecCapabilities)

class DecoderQueryException(cause: Throwable?) : Exception(cause)

object CodecSelector {
    /** Whether performance points are to be ignored (computed once, null until then). */
    @JvmField var sharedFlag: Boolean? = null

    @JvmStatic
    @Throws(DecoderQueryException::class)
    fun getDecoderInfos(format: TrackFormat, secure: Boolean, tunneling: Boolean): ImmutableArrayList = ImmutableArrayList.EMPTY
}

/** The API-level check R8 outlined before PerformancePoint is used; the point classes are there on this SDK. */
object PerformancePointSupport {
    @JvmStatic
    fun ensureAvailable() {
    }
}
