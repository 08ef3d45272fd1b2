/*
 * Holds one DelegateCall as a CallWrapper and adds no behaviour.
 */
package unnamed;

public final class DelegatingWrapper implements CallWrapper {
    public final DelegateCall delegate;

    public DelegatingWrapper(DelegateCall delegateCall) {
        this.delegate = delegateCall;
    }
}
