/*
 * Cancellation used to stop a flow early, carrying the collector token it was raised for; it never
 * captures stack frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {

    public final transient FlowCollector token;

    public AbortFlowException(FlowCollector token) {
        super("Flow was aborted, no more elements needed");
        this.token = token;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the capture, so each throw is cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
