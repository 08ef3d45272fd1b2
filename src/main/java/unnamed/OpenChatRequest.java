package unnamed;

/** A pending request, from a DM notification, to open the chat with a user. */
public final class OpenChatRequest implements NavigationRequest {
    public final String userId;

    public OpenChatRequest(String userId) {
        this.userId = userId;
    }
}
