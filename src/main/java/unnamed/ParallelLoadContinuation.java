package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParallelLoadContinuation extends SuspendLambda implements SuspendFunction2 {
    public final OwnerCallback ownerCallback;
    public final OwnerRef ownerRef;
    public final Repository repository;
    public final Source source;
    public Object result;

    public ParallelLoadContinuation(Repository repository, Source source, OwnerRef ownerRef, OwnerCallback ownerCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
        this.ownerRef = ownerRef;
        this.ownerCallback = ownerCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given scope, so each call has its own result
        // field.
        return ((ParallelLoadContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ParallelLoadContinuation copy = new ParallelLoadContinuation(this.repository, this.source, this.ownerRef, this.ownerCallback, continuation);
        // The receiver scope rides in result and is read back in invokeSuspend.
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Launches two independent children in the scope; only the second job is returned, and
        // neither is awaited.
        ActionRunner.launch$default(coroutineScope, null, new ResumableTask(this.repository, this.source, this.ownerRef, null, 4), 3);
        return ActionRunner.launch$default(coroutineScope, null, new Loader(this.repository, this.ownerCallback, null, 10), 3);
    }
}
