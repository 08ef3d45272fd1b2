/*
 * Runs once the post screen opens. It marks the open animation finished by setting progress to 1,
 * and when the screen was opened for comments it asks the list controller to move its scroll to
 * the first comment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The post screen has opened (its progress goes to 1); opened for the comments, its list goes to the first comment. */
public final class PostOpenEffect extends SuspendLambdaBase implements Function2 {
    public final PostScreen state;
    public final PanelController listState;
    public final Post2 dismissState;
    public final int kind;

    public PostOpenEffect(PostScreen state, PanelController listState, Post2 dismissState, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.listState = listState;
        this.dismissState = dismissState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the caller's continuation and runs its body at
        // once. The body has no suspension point, so it finishes within this call.
        return ((PostOpenEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PostOpenEffect(this.state, this.listState, this.dismissState, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is touched, so progress and scroll stay
        // unchanged.
        ResultUtils.throwOnFailure(result);
        this.dismissState.progress.set(1.0F);
        if (this.state.scrollToComments) {
            this.listState.saveScrollPosition(CommentScrollRequestEffect.FIRST_COMMENT);
        }
        return Unit.INSTANCE;
    }
}
