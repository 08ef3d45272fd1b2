/*
 * Continuation for ApiClient.isValid. When resumed, it stores the result, sets the top bit of
 * label, and calls isValid again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResumableContinuation2(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.isValid(null, this);
    }
}
