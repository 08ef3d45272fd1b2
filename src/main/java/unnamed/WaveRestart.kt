/*
 * Keeps the arguments of one WaveBars call so that the same call can run again when this lambda is
 * invoked.
 */
package unnamed

/** Restart lambda that calls ChatUiKt.WaveBars again with the stored arguments. */
class WaveRestart(
    private val active: Boolean,
    private val modifier: Modifier,
    private val color: Long,
    private val barCount: Int,
    private val amplitude: Float,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed flags go through ChangedFlags.update with their lowest bit set, while
        // defaults are passed on unchanged.
        ChatUiKt.WaveBars(active, modifier, color, barCount, amplitude, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
