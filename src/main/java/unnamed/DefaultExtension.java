package unnamed;

public final class DefaultExtension extends ActionRunner {
    /**
     * Single shared instance; the class adds nothing to ActionRunner.
     */
    public static final DefaultExtension INSTANCE = new DefaultExtension();
}
