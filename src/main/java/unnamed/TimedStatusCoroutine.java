/*
 * Wraps one suspending call, timedStatus for kind 0 and timedStatusBoolean for any other kind, as
 * a two-argument coroutine lambda over one MutableState. invoke makes a fresh copy through create
 * for each start, so each run has its own label, and then drives invokeSuspend.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The timed clear of a state: kind 0 a string (timedStatus), kind 1 a flag (timedStatusBoolean). */
public final class TimedStatusCoroutine extends SuspendLambdaBase implements Function2 {
    public final MutableState state;
    public final int kind;
    /**
     * Holds 0 before the wrapped call and 1 once it has been made; a resume that finds 1 returns
     * Unit straight away.
     */
    public int label;

    public TimedStatusCoroutine(MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedStatusCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new TimedStatusCoroutine(this.state, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            // Set before the call so that, when the coroutine resumes after suspending, it skips
            // the call instead of starting it again.
            this.label = 1;
            Object outcome = this.kind == 0 ? TimedStatusCoroutineKt.timedStatus(this.state, this) : TimedStatusCoroutineKt.timedStatusBoolean(this.state, this);
            // The suspended marker goes back to the caller unchanged, and the result then arrives
            // later through resumption.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
