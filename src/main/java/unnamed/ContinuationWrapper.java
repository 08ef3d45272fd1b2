/*
 * Resumes a SuspendingWork: invokeSuspend stores the incoming value in result, sets the top bit of
 * label, and re-enters delegate.execute with this wrapper.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SuspendingWork delegate;
    public int label;
    public Object result;

    public ContinuationWrapper(SuspendingWork delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return delegate.execute(this);
    }
}
