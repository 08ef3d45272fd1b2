/*
 * Runs a one-argument suspend lambda as a restricted coroutine, with label driving three states.
 * The first resume invokes the body with this as its continuation, the second resume returns the
 * result it was given, and any further resume reports an illegal state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlock extends RestrictedSuspensionCoroutine {
    public int label;
    public final Function1 body;

    public SuspendBlock(Function1 suspendLambda) {
        super(BlockCompletion.context);
        this.body = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        // In either of the first two states, a failed result is rethrown before any other work.
        if (i == 0) {
            this.label = 1;
            ResultUtils.throwOnFailure(result);
            Function1 suspendLambda = this.body;
            MemberVisibilityUtils.checkArity(1, suspendLambda);
            return suspendLambda.invoke(this);
        } else if (i == 1) {
            this.label = 2;
            ResultUtils.throwOnFailure(result);
            return result;
        } else {
            CoroutineLog.illegalState("This coroutine had already completed");
            return null;
        }
    }
}
