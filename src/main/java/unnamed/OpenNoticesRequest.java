package unnamed;

/** A pending request, from any other notification, to open the notices tab. */
public final class OpenNoticesRequest implements NavigationRequest {
    public static final OpenNoticesRequest INSTANCE = new OpenNoticesRequest();
}
