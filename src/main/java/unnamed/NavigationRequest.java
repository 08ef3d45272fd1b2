package unnamed;

/** A pending navigation from a notification: OpenChatRequest or OpenNoticesRequest. */
public interface NavigationRequest {
}
