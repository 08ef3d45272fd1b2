package unnamed

/** Restart lambda that calls ChatUiKt.ConversationRow again with the stored arguments (kind 12). */
class ConversationRowRestart(
    private val conversation: ChatSession,
    private val onClick: Function0<Any?>,
    private val onOpenProfile: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChatUiKt.ConversationRow(conversation, onClick, onOpenProfile, composer, ChangedFlags.update(changed or 1))
    }
}
