package unnamed

/** Restart lambda that calls ChatUiKt.SwipeActionRow again with the stored arguments (kind 0: the plain path, 1: the end). */
class SwipeRowRestart(
    private val onDelete: Function0<Any?>?,
    private val onOpenCover: Function0<Any?>?,
    private val coverModel: Any?,
    private val onSettled: Function0<Any?>,
    private val modifier: Modifier,
    private val content: ComposableLambdaHolder,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChatUiKt.SwipeActionRow(onDelete, onOpenCover, coverModel, onSettled, modifier, content, composer, ChangedFlags.update(changed or 1))
    }
}
