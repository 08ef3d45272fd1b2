package unnamed

/**
 * The post list's swipe-to-dismiss: with the list at its top, a downward overscroll drags the
 * screen down; scrolling back up takes the drag back first. The fling that ends the gesture
 * dismisses the screen past the threshold, else the screen goes back.
 */
class PostDismissScrollConnection(
    private val listState: PanelController,
    private val dismissState: Post2,
    private val threshold: Float,
    private val onDismiss: () -> Unit,
) : ScrollConnection {
    override fun onPreScroll(source: Int, available: Long): Long {
        val y = VelocityValue.yOf(available)
        val drag = dismissState.drag.getFloat()
        if (y >= 0f || drag <= 0f) return 0L
        val used = maxOf(y, -drag)
        dismissState.drag.set(drag + used)
        return VelocityValue.pack(0f, used)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val y = VelocityValue.yOf(available)
        if (y <= 0f || listState.firstVisibleItemIndex.value != 0) return 0L
        dismissState.drag.set(dismissState.drag.getFloat() + y)
        return VelocityValue.pack(0f, y)
    }

    override suspend fun onPreFling(velocity: Long): Any? {
        val drag = dismissState.drag.getFloat()
        if (drag <= 0f) return 0L
        if (drag >= threshold) {
            onDismiss()
        } else {
            dismissState.drag.set(0f)
        }
        return VelocityValue.pack(0f, VelocityValue.yOf(velocity))
    }
}
