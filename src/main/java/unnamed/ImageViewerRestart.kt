package unnamed

/** Restart lambda that calls ChatUiKt.ImageViewer again with the stored arguments (kind 0: the empty early return, 1: the end). */
class ImageViewerRestart(
    private val images: List<*>,
    private val initialIndex: Int,
    private val onPageClick: Function0<Any?>,
    private val onDismiss: Function0<Any?>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChatUiKt.ImageViewer(images, initialIndex, onPageClick, onDismiss, composer, ChangedFlags.update(changed or 1))
    }
}
