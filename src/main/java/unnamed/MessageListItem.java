package unnamed;

/** A message row of the chat list. */
public final class MessageListItem {
    public final ChatMessage message;

    public MessageListItem(ChatMessage message) {
        this.message = message;
    }
}
