/*
 * Keeps the arguments of one FollowFeedContent.FeedPage call so that invoke can run FeedPage again
 * on the composer it receives. It passes the same repository, size classes, callbacks and
 * modifier. The second invoke argument is not read. Instead, the stored flags with bit 0 set go
 * through ChangedFlags.update and become FeedPage's changed value. All fields are final, so an
 * instance always replays the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of FollowFeedContent.FeedPage: composes it again with the same arguments. */
public final class FeedPageRestart implements Function2 {
    public final FeedRepository repository;
    public final LayerBackdrop pagerState;
    public final WidthSizeClass widthClass;
    public final HeightSizeClass heightClass;
    public final Function0 onAuthAction;
    public final Function2 onNavigate;
    public final Function2 onNavigateToCreator;
    public final Function1 notificationContent;
    public final Function1 dmsContent;
    public final Modifier modifier;
    /**
     * These are the changed bits of the original call. invoke passes flags | 1 and never alters
     * this field.
     */
    public final int flags;

    public FeedPageRestart(FeedRepository repository, LayerBackdrop pagerState, WidthSizeClass widthClass, HeightSizeClass heightClass, Function0 onAuthAction,
            Function2 onNavigate, Function2 onNavigateToCreator, Function1 notificationContent, Function1 dmsContent, Modifier modifier, int flags) {
        this.repository = repository;
        this.pagerState = pagerState;
        this.widthClass = widthClass;
        this.heightClass = heightClass;
        this.onAuthAction = onAuthAction;
        this.onNavigate = onNavigate;
        this.onNavigateToCreator = onNavigateToCreator;
        this.notificationContent = notificationContent;
        this.dmsContent = dmsContent;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer, or the cast throws.
        FollowFeedContent.FeedPage(repository, pagerState, widthClass, heightClass, onAuthAction, onNavigate, onNavigateToCreator, notificationContent,
                dmsContent, modifier, (Composer) composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
