/*
 * A coroutine body that checks olderInReach and, if it is true, asks ChatStore.loadOlder for
 * chatId's older history, then ends. invoke makes a fresh copy through create and runs that copy,
 * so each launch starts at label 0. label records that loadOlder was already called, so when the
 * body resumes after a suspension it returns without loading again.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Kind 14: when the oldest rows of a chat come into reach, its older history loads (ChatStore.loadOlder). */
public final class ScrollEffect extends SuspendLambdaBase implements Function2 {
    public final String chatId;
    public final State olderInReach;
    public final int kind;
    public int label;

    public ScrollEffect(String chatId, State olderInReach, Continuation continuation, int kind) {
        super(2, continuation);
        this.chatId = chatId;
        this.olderInReach = olderInReach;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ScrollEffect(this.chatId, this.olderInReach, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // On the first pass the state is read once; false ends the effect with no load.
        if (this.label == 0 && (Boolean) this.olderInReach.getValue()) {
            this.label = 1;
            Object outcome = ChatStore.INSTANCE.loadOlder(this.chatId, this);
            // When loadOlder suspends, the marker goes back to the caller; the body later resumes
            // here with label 1.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
