/*
 * Suspend lambda of arity two that takes a coroutine scope and a continuation, then starts two
 * launches in that scope. invoke first builds a fresh copy bound to the continuation, with the
 * scope stored in result. It then runs invokeSuspend on that copy, so the original's result field
 * is never written by invoke. The four captured references are shared unchanged by every copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ParallelLoadContinuation extends SuspendLambdaBase implements Function2 {
    public final Function0 ownerCallback;
    public final Function0 ownerRef;
    public final BringIntoViewResponderNode repository;
    public final Anchor source;
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back before launching.
     */
    public Object result;

    public ParallelLoadContinuation(BringIntoViewResponderNode repository, Anchor source, Function0 ownerRef, Function0 ownerCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
        this.ownerRef = ownerRef;
        this.ownerCallback = ownerCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelLoadContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy takes the same repository, source and callbacks, and only the continuation and
        // result differ.
        ParallelLoadContinuation copy = new ParallelLoadContinuation(this.repository, this.source, this.ownerRef, this.ownerCallback, continuation);
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value passed in is a failure, before any launch.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // First launch gets repository, source and ownerRef; the second gets repository and
        // ownerCallback. Only the second launch's value is returned.
        CoroutineBuilders.launch(coroutineScope, null, new BringIntoViewLaunch(this.repository, this.source, this.ownerRef, null, 4), 3);
        return CoroutineBuilders.launch(coroutineScope, null, new BringIntoViewLaunch(this.repository, this.ownerCallback, null, 10), 3);
    }
}
