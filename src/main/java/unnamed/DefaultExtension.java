/*
 * Exposes one shared instance of an action runner that adds nothing to its base class.
 */
package unnamed;

public final class DefaultExtension extends ActionRunnerBase {
    public static final DefaultExtension INSTANCE = new DefaultExtension();
}
