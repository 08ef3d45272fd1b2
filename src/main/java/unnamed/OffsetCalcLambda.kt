package unnamed

/** Kind 5: the conversation list's pull release; past thresholdPx it reloads the chat sessions. */
class OffsetCalcLambda(private val target: Any, private val thresholdPx: Float, private val kind: Int) : (Float) -> Unit {
    override fun invoke(distance: Float) {
        (target as PullSheetState).releasePull(distance >= thresholdPx) {
            ChatStore.refreshSessions()
            null
        }
    }
}
