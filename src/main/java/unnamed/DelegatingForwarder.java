/*
 * Adapter that lets one SampleListener also serve as a ForwardingContract. Every method passes its
 * arguments unchanged to the wrapped listener and returns that listener's result. It adds no state
 * or checks of its own. Closing the forwarder therefore closes the delegate, and collect passes
 * back whatever the delegate returns, including a suspension marker.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class DelegatingForwarder implements ForwardingContract, SampleListener {
    /**
     * Receives every call; the forwarder has no behaviour independent of it.
     */
    public final SampleListener delegate;
    public final Scope scope;

    public DelegatingForwarder(Scope scope, SampleListener listener) {
        this.delegate = listener;
        this.scope = scope;
    }

    @Override
    public final ListenerSnapshot snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final void write(List samples) {
        this.delegate.write(samples);
    }

    @Override
    public final Object collect(ListenerSource sampleSource, Continuation continuation) {
        return this.delegate.collect(sampleSource, continuation);
    }

    @Override
    public final long getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final CoroutineContextValue getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final Sink getSink() {
        return this.delegate.getSink();
    }

    @Override
    public final Object apply(Request request) {
        return this.delegate.apply(request);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
