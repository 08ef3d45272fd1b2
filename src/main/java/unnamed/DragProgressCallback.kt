package unnamed

/**
 * The cover card's drag callbacks over the seek fraction it holds (-1 when no drag is on): kind 0, a
 * drag starts at the played fraction; kind 1, the drag ends and the fraction is let go. A guess from
 * the card's use: the seek itself is SeekGestureHandler's.
 */
class DragProgressCallback(private val progress: Animatable, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            val duration = PlaybackState.duration.get()
            progress.snapTo(if (duration > 0L) PlaybackState.position.get().toFloat() / duration else 0f)
        } else {
            progress.snapTo(-1f)
        }
        return Unit
    }
}
