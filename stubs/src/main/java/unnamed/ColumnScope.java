// Stand-in for Compose foundation's ColumnScopeInstance, the receiver of ColumnScope content.
package unnamed;

public final class ColumnScope {
    public static final ColumnScope instance = new ColumnScope();

    private ColumnScope() {
    }
}
