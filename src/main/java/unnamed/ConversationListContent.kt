package unnamed

/** The conversation list's items: one ConversationRow per chat session, keyed by the session's key; a click opens it. */
class ConversationListContent(
    private val chats: List<ChatSession>,
    private val onProfileClick: Function1<Any?, Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onItemClick: Function1<Any?, Any?>
) : (LazyListBuilder) -> Unit {
    override fun invoke(builder: LazyListBuilder) {
        for (chat in chats) {
            LazyListBuilder.item(builder, chat.key, { _: Any?, composer: Any?, _: Any? ->
                ChatUiKt.ConversationRow(chat, { onItemClick(chat) }, onProfileClick, composer as Composer, 0)
            })
        }
    }
}
