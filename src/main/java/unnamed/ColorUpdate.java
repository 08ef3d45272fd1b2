/*
 * Animates a colour toward each new value of a state, as a suspend lambda. invoke builds a fresh
 * copy through create and runs it from Unit, so each launch has its own label. invokeSuspend hands
 * the work to ColorUpdateKt.followColor.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The effect that animates a colour Animatable to each new value of the derived colour state. */
public final class ColorUpdate extends SuspendLambdaBase implements Function2 {
    public final State source;
    public final Animatable target;
    /**
     * Resume point: 0 before the first run, 1 once followColor has been called.
     */
    public int label;

    public ColorUpdate(State source, Animatable target, Continuation continuation, int kind) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ColorUpdate) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ColorUpdate(this.source, this.target, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            // The label is set before the call, so a resume after suspension skips straight to the
            // Unit result.
            this.label = 1;
            Object outcome = ColorUpdateKt.followColor(this.source, this.target, this);
            // Returning the suspended marker tells the caller the body has paused and will be
            // resumed later.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
