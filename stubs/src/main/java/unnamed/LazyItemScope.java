// Stand-in for Compose foundation's LazyItemScopeImpl, the receiver of LazyItemScope content.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope instance = new LazyItemScope();

    private LazyItemScope() {
    }
}
