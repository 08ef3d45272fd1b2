/*
 * BaseWrapper subclass that only passes one WrappedItem to its parent.
 */
package unnamed;

public final class ViewHolderWrapper extends BaseWrapper {
    public ViewHolderWrapper(WrappedItem item) {
        super(item);
    }
}
