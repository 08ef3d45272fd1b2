package unnamed

/** Kind 11: the pull note's value provider: FeedFooter's onNoteClick, read as the pull distance in px. */
class ActionForwarder(private val kind: Int, private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = action()
}
