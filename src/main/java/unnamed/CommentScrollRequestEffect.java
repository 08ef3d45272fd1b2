package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A scroll-to-comments request made while the post is shown takes its list to the first comment. */
public final class CommentScrollRequestEffect extends SuspendLambdaBase implements Function2 {
    /** The list's first comment: it follows the author header, the media and the body (PostDetailListContent). */
    public static final int FIRST_COMMENT = 3;
    public final int initialRequests;
    public final PanelController listState;

    public CommentScrollRequestEffect(int initialRequests, Continuation continuation, PanelController listState) {
        super(2, continuation);
        this.initialRequests = initialRequests;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommentScrollRequestEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CommentScrollRequestEffect(this.initialRequests, continuation, this.listState);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (((Number) ScrollSignals.requests.getValue()).intValue() != this.initialRequests) {
            this.listState.saveScrollPosition(FIRST_COMMENT);
        }
        return Unit.INSTANCE;
    }
}
