/*
 * Holds one MediaCard call's arguments, including the shared progress Animatable and the seek
 * callbacks, so the composer can compose the card again.
 */
package unnamed

/** Restart of AppStatusKt.MediaCard: composes the cover card again with the same arguments. */
class MediaCardRestart(
    private val track: Track?,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val duration: Long,
    private val isPlaying: Boolean,
    private val progress: Animatable,
    private val onSeek: Function1<Any?, Any?>,
    private val onProgressLayout: Function0<Any?>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored, and changed gains bit 0 before ChangedFlags.update.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        AppStatusKt.MediaCard(track, cardWidth, cardHeight, duration, isPlaying, progress, onSeek, onProgressLayout, composer, ChangedFlags.update(changed or 1))
    }
}
