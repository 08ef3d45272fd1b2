// Stand-in for Compose foundation-layout's RowScopeInstance, the receiver of a Row's content.
package unnamed;

public final class RowScope {
    public static final RowScope instance = new RowScope();

    private RowScope() {
    }
}
