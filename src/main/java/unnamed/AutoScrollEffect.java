/*
 * A coroutine body that scrolls the chat to row 0 (the newest row) when latestId is set and either
 * latestIsNewMine is true or the list shows row 2 or earlier. invoke runs a fresh copy made by
 * create.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** When a message of your own is being sent, or the list is near the newest row, the list goes to the newest row. */
public final class AutoScrollEffect extends SuspendLambdaBase implements Function2 {
    public final String latestId;
    public final PanelController state;
    public final boolean latestIsNewMine;

    public AutoScrollEffect(String latestId, PanelController state, boolean latestIsNewMine, Continuation continuation) {
        super(2, continuation);
        this.latestId = latestId;
        this.state = state;
        this.latestIsNewMine = latestIsNewMine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoScrollEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AutoScrollEffect(this.latestId, this.state, this.latestIsNewMine, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // With a null latestId nothing moves. For example, first visible index 2 scrolls to 0,
        // while index 3 with a peer's message stays put.
        if (this.latestId != null && (this.latestIsNewMine || (Integer) this.state.firstVisibleItemIndex.getValue() <= 2)) {
            this.state.firstVisibleItemIndex.setValue(0);
        }
        return Unit.INSTANCE;
    }
}
