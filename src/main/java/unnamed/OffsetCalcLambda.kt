package unnamed

/**
 * Kind 5: the conversation list's pull release; past thresholdPx it reloads the chat sessions (ChatStore.reloadSessions), its answer the pull note's text.
 * Kind 6: SwipeActionRow's 删除 backdrop fades in as the row is swiped left, fully shown at thresholdPx (the delete width).
 */
class OffsetCalcLambda(private val target: Any, private val thresholdPx: Float, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 6) {
            (arg as LayerScope).alpha = (-(target as Animatable).currentValue() / thresholdPx).coerceIn(0f, 1f)
            return
        }
        (target as PullSheetState).releasePull(arg as Float >= thresholdPx) { ChatStore.reloadSessions() }
    }
}
