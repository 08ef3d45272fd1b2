/*
 * Coroutine body that animates an alpha Animatable toward 1 when visible and toward 0 otherwise.
 * Copies made by create keep the same Animatable, so each new run starts from whatever alpha the
 * last one reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 0: a message timestamp fades in while it is visible and out when it is not. */
public final class TimestampFadeEffect extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public final Animatable alpha;
    public final boolean visible;

    public TimestampFadeEffect(int kind, Continuation continuation, Animatable alpha, boolean visible) {
        super(2, continuation);
        this.kind = kind;
        this.alpha = alpha;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimestampFadeEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new TimestampFadeEffect(this.kind, continuation, this.alpha, this.visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Example: with visible false and alpha at 1, it animates down to 0; with visible true and
        // alpha already at 1, the value stays where it is.
        this.alpha.animateTo(this.visible ? 1.0F : 0.0F);
        return Unit.INSTANCE;
    }
}
