/*
 * A ForwardingContract implementation that just holds the DelegateType passed to its constructor.
 */
package unnamed;

public final class ForwardingHolder implements ForwardingContract {
    public final DelegateType delegate;

    public ForwardingHolder(DelegateType delegate) {
        this.delegate = delegate;
    }
}
