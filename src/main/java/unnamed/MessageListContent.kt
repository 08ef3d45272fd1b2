/*
 * Fills a lazy list from chatItems in order, with one item per MessageListItem or DateHeaderItem
 * and one trailing history item. Bubble callbacks write the shared shownActions state, launch
 * deletes in the given scope, set ChatStore's quoted reply and scroll to a quoted message through
 * listState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list's rows, newest first: a bubble per message and a day header after each day's
 * oldest message, then the history hint. The message whose id `shownActions` holds shows its
 * actions; a tap hides them.
 */
class MessageListContent(
    private val chatItems: List<Any>,
    private val session: ChatSession?,
    private val shownIds: MutableSet<String>,
    private val shownActions: MutableState<String?>,
    private val scope: CoroutineScope,
    private val chatId: String,
    private val onAvatarLongPress: (ChatMessage) -> Unit,
    private val listState: PanelController,
    private val kind: Int,
) : (LazyListBuilder) -> Unit {
    override fun invoke(builder: LazyListBuilder) {
        // A null session counts as not a group.
        val isGroup = session != null && session.isHall
        chatItems.forEachIndexed { index, row ->
            when (row) {
                is MessageListItem -> {
                    val message = row.message
                    // Each bubble is keyed by message.key so it keeps its state when rows shift.
                    // Headers are keyed by day and index so that two headers of one day stay
                    // distinct.
                    LazyListBuilder.item(builder, message.key) { _: Any?, composer: Any?, _: Any? ->
                        ChatMessagesKt.MessageBubble(
                            message, isGroup, shownIds, shownActions.value == message.key,
                            { if (shownActions.value == message.key) shownActions.value = null },
                            { shownActions.value = message.key },
                            { scope.launch { ChatStore.deleteMessage(chatId, message.key) } },
                            {
                                ChatStore.quotedReply.value = ReplyQuote(message.key, message.actor.name, message.text, message.type == MessageType.STICKER)
                                shownActions.value = null
                            },
                            onAvatarLongPress,
                            { quote: ReplyQuote ->
                                val target = chatItems.indexOfFirst { it is MessageListItem && it.message.key == quote.id }
                                // indexOfFirst gives -1 when the quoted message is not in
                                // chatItems, so nothing scrolls. The index matches the list
                                // position only while chatItems holds just the two row types, each
                                // of which adds one item.
                                if (target >= 0) listState.saveScrollPosition(target)
                            },
                            composer as Composer, 0,
                        )
                    }
                }
                is DateHeaderItem -> LazyListBuilder.item(builder, "day-${row.dayKey}-$index") { _: Any?, composer: Any?, _: Any? ->
                    ChatMessagesKt.DateSeparator(row.dayKey, composer as Composer, 0)
                }
            }
        }
        if (chatItems.isNotEmpty()) {
            // The hint is shown only for a non-empty list, and when hasMoreByKey has no entry for
            // the chat, more history is assumed.
            LazyListBuilder.item(builder, "history") { _: Any?, composer: Any?, _: Any? ->
                ChatMessagesKt.HistoryHint(ChatStore.loadingMore.value, ChatStore.hasMoreByKey[chatId] ?: true, composer as Composer, 0)
            }
        }
    }
}
