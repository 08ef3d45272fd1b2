package unnamed

/**
 * The conversation list's items: one ConversationRow per chat session, keyed by the session's key; a click opens it.
 * A DM's row swipes left to 删除, which hides the conversation (ChatStore.hideSession).
 */
class ConversationListContent(
    private val chats: List<ChatSession>,
    private val onProfileClick: Function1<Any?, Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onItemClick: Function1<Any?, Any?>
) : (LazyListBuilder) -> Unit {
    override fun invoke(builder: LazyListBuilder) {
        for (chat in chats) {
            LazyListBuilder.item(builder, chat.key, { _: Any?, composer: Any?, _: Any? ->
                val row = { c: Any?, _: Any? -> ChatUiKt.ConversationRow(chat, { onItemClick(chat) }, onProfileClick, c as Composer, 0) }
                if (chat.isHall) {
                    row(composer, 0)
                } else {
                    val content = ComposableLambdas.remember(-1771650219, row, composer as Composer)
                    ChatUiKt.SwipeActionRow({ ChatStore.hideSession(chat.key) }, null, null, {}, ModifierCompanion.INSTANCE, content, composer, 0)
                }
            })
        }
    }
}
