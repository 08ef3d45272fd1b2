/*
 * A provider contract that exposes a ScopeFactory and offers Scope.INSTANCE as a shared default
 * constant.
 */
package unnamed;

public interface ScopeProvider extends ProviderBase {
    Scope DEFAULT_SCOPE = Scope.INSTANCE;

    ScopeFactory getFactory();
}
