// Stand-in for Compose foundation's RowScopeInstance, the receiver of RowScope content.
package unnamed;

public final class RowScope {
    public static final RowScope instance = new RowScope();

    private RowScope() {
    }
}
