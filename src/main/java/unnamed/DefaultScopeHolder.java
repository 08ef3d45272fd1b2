/*
 * Keeps a single shared INSTANCE of this ActionRunnerBase subclass, adding no members of its own.
 */
package unnamed;

public final class DefaultScopeHolder extends ActionRunnerBase {
    public static final DefaultScopeHolder INSTANCE = new DefaultScopeHolder();
}
