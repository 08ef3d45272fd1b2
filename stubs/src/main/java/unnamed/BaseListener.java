// Stand-in for the base interface SampleListener extends (a forwarding flow/channel listener whose library nothing in the tree identifies); only the members DelegatingForwarder forwards.
package unnamed;

import kotlin.coroutines.Continuation;

public interface BaseListener {
    ListenerSnapshot snapshot();

    Object collect(ListenerSource source, Continuation continuation);

    long getCount();

    CoroutineContextValue getContext();

    Sink getSink();

    Object apply(Request request);

    void close();
}
