package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The author header's 关注/已关注 (kind 2): toggles the follow on the repository's own scope. */
public final class FollowClickLambda implements Function0 {
    public final ActorInfo author;
    public final int kind;

    public FollowClickLambda(ActorInfo author, int kind) {
        this.author = author;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        InteractionRepository.INSTANCE.launchUserTask(author);
        return Unit.INSTANCE;
    }
}
