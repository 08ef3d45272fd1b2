package unnamed;

import kotlin.jvm.functions.Function0;

/** Calls a listener later, from a Handler post. */
public final class ListenerCallback implements Runnable {
    private final Function0 listener;

    public ListenerCallback(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.invoke();
    }
}
