/*
 * Continuation state for a suspending routine: each resume stores the result and re-enters
 * SuspendFunctions.runSuspend with this object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DemoDataContinuation extends AbstractContinuation {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering; the lower bits are left as they were.
        label |= 0x80000000;
        return SuspendFunctions.runSuspend(null, null, null, this);
    }

    public DemoDataContinuation(Continuation continuation) {
        super(continuation);
    }
}
