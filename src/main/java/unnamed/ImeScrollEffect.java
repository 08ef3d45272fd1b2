/*
 * Scrolls the list by however much the keyboard's bottom inset grew since the previous run. The
 * previous inset sits in a one-element array that every run reads and then overwrites, so each
 * effect measures only its own change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** When the keyboard rises, the list scrolls up by as much, so its end stays above the keyboard. */
public final class ImeScrollEffect extends SuspendLambdaBase implements Function2 {
    public final PanelController listState;
    public final int imeBottom;
    public final int[] lastImeBottom;

    public ImeScrollEffect(PanelController listState, int imeBottom, int[] lastImeBottom, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.imeBottom = imeBottom;
        this.lastImeBottom = lastImeBottom;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImeScrollEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImeScrollEffect(this.listState, this.imeBottom, this.lastImeBottom, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // For example, last 0 and now 300 scrolls by 300; a later change from 300 to 120 gives
        // -180 and no scroll.
        int delta = this.imeBottom - this.lastImeBottom[0];
        if (delta > 0) {
            this.listState.scrollBy(delta);
        }
        // This is saved even after a drop, so the next rise is counted from the lower inset.
        this.lastImeBottom[0] = this.imeBottom;
        return Unit.INSTANCE;
    }
}
