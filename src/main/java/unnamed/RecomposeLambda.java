package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda; kind 8 is FollowFeedContent.FeedContent's: it composes FeedContent again with
 * the caller's flags, bit 0 forcing the run.
 */
public final class RecomposeLambda implements Function2 {
    public final FeedRepository repository;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public RecomposeLambda(FeedRepository repository, Modifier modifier, int flags, int kind) {
        this.repository = repository;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FollowFeedContent.FeedContent(repository, modifier, (Composer) composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
