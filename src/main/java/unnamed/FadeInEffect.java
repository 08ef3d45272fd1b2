/*
 * Coroutine body that animates the given alpha to 1; each invoke makes a fresh copy through create
 * and runs it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 0: fades the reply preview in (its alpha animates to 1). */
public final class FadeInEffect extends SuspendLambdaBase implements Function2 {
    public final Animatable alpha;
    public final int kind;

    public FadeInEffect(Animatable alpha, Continuation continuation, int kind) {
        // Arity 2, matching invoke's scope and continuation arguments.
        super(2, continuation);
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FadeInEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The copy shares the same Animatable, so every run animates one value.
        return new FadeInEffect(this.alpha, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the animation starts.
        ResultUtils.throwOnFailure(result);
        this.alpha.animateTo(1.0F);
        return Unit.INSTANCE;
    }
}
