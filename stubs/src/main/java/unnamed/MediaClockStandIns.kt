// Stands in for the Media3 pieces RendererClockSelector (DefaultMediaClock) names: MediaClock, StandaloneMediaClock (StandaloneClock), PlaybackParameters, Renderer, ExoPlaybackException and the two owners it is built for (ClockProvider, ContextClient); no renderer runs here.
package unnamed

interface MediaClock {
    fun getPositionUs(): Long

    fun setPlaybackParameters(playbackParameters: PlaybackParameters)

    fun getPlaybackParameters(): PlaybackParameters

    fun isEnded(): Boolean
}

/** The speed and pitch of playback. */
class PlaybackParameters(@JvmField val speed: Float, @JvmField val pitch: Float) {
    companion object {
        @JvmField val DEFAULT = PlaybackParameters(1f, 1f)
    }
}

/** StandaloneMediaClock: never started here, so its position stays at its base. */
class StandaloneClock {
    @JvmField var playbackParameters: PlaybackParameters = PlaybackParameters.DEFAULT
    private var baseUs = 0L

    fun getPositionUs(): Long = baseUs

    fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        this.playbackParameters = playbackParameters
    }
}

interface Renderer {
    fun getMediaClock(): MediaClock?
}

class ExoPlaybackException(@JvmField val type: Int, cause: Throwable?, @JvmField val errorCode: Int) : Exception(cause)

/** The clock's owner told of parameter changes (PlaybackParametersListener). */
interface ClockProvider

/** The other owner a selector is built for, from a context. */
interface ContextClient

/** The renderer-side value the context constructor starts with. */
object DefaultState
