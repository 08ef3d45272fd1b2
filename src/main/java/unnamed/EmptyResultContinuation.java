/*
 * Result supplier that ignores its source when asked for a value. Every instance returns the same
 * shared static ResultMarker from get.
 */
package unnamed;

public final class EmptyResultContinuation extends NodeBase implements ResultSupplier {
    public final SourceHandle source;
    /**
     * Created once per class load and shared by all instances.
     */
    public static final ResultMarker EMPTY = new ResultMarker(9);

    public EmptyResultContinuation(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }

    @Override
    public final Object get() {
        return EMPTY;
    }
}
