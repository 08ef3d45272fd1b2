package unnamed;

/** The user cancelled the update download. */
public final class UpdateCancelled implements ResultState {
    public static final UpdateCancelled INSTANCE = new UpdateCancelled();

    private UpdateCancelled() {
    }
}
