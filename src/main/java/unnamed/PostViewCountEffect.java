package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Opening a post counts a view: its view delta (InteractionRepository.subscribedStates, which PostBody adds to the count) goes up by one. A guess: no view endpoint exists, so the count stays on this device. */
public final class PostViewCountEffect extends SuspendLambdaBase implements Function2 {
    public final Post post;
    public final int kind;

    public PostViewCountEffect(Post post, Continuation continuation, int kind) {
        super(2, continuation);
        this.post = post;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostViewCountEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PostViewCountEffect(this.post, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Integer delta = InteractionRepository.INSTANCE.getSubscribedStates().get(this.post.getId());
        InteractionRepository.INSTANCE.getSubscribedStates().put(this.post.getId(), (delta != null ? delta : 0) + 1);
        return Unit.INSTANCE;
    }
}
