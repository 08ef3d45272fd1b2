package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Keyed on the playing flag: while the track plays, its position follows the player's (or moves on
 * with the clock), up to the duration, so the time row and the status panel follow playback; a pause ends the loop.
 */
class PlayingEffect(private val mode: Int, completion: Continuation<*>?, private val playing: Boolean) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { tick() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun tick() {
        if (!playing) return
        var last = System.currentTimeMillis()
        while (PlaybackState.isPlaying()) {
            delay(500L)
            val now = System.currentTimeMillis()
            val duration = PlaybackState.duration.get()
            val player = PlaybackState.player
            val next = player?.currentPosition ?: (PlaybackState.position.get() + (now - last))
            PlaybackState.position.set(if (duration > 0L) minOf(next, duration) else next)
            last = now
        }
    }
}
