/*
 * Builds the feed grid's lazy-list items. On each invoke it reads the repository's current feed
 * and adds one item per post to the given LazyListBuilder, keyed on the post id. Each item's
 * content calls MediaRowsKt.PressableCard with the captured backdrop. It wires the card's
 * callbacks to the stored navigation, creator, notification and DMs functions, so every item
 * shares the same held fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The feed grid's content: one glass PressableCard per post of the current feed, keyed on the post id. */
public final class FeedGridContent implements Function1 {
    private final FeedRepository repository;
    private final WidthSizeClass widthClass;
    private final HeightSizeClass heightClass;
    private final LayerBackdrop pagerState;
    private final Function2 onNavigate;
    private final Function2 onNavigateToCreator;
    private final Function1 dmsContent;
    private final Function1 notificationContent;
    private final int kind;

    public FeedGridContent(FeedRepository repository, WidthSizeClass widthClass, HeightSizeClass heightClass, LayerBackdrop pagerState, Function2 onNavigate,
            Function2 onNavigateToCreator, Function1 dmsContent, Function1 notificationContent, int kind) {
        this.repository = repository;
        this.widthClass = widthClass;
        this.heightClass = heightClass;
        this.pagerState = pagerState;
        this.onNavigate = onNavigate;
        this.onNavigateToCreator = onNavigateToCreator;
        this.dmsContent = dmsContent;
        this.notificationContent = notificationContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // The feed is read afresh on each invoke, so the items follow whatever feed currentFeed
        // returns at that moment. The cast in the loop fails with ClassCastException on any
        // element that is not a Post.
        List items = repository.currentFeed().items;
        for (Object item : items) {
            Post post = (Post) item;
            // The lambda captures post from this iteration, so each card's callbacks refer to its
            // own post and author rather than to the last post of the loop.
            LazyListBuilder.item((LazyListBuilder) builder, post.getId(), (Function3) (itemScope, composer, changed) -> {
                // The card reports its bounds on a press; the post and its author open through the feed's callbacks.
                MediaRowsKt.PressableCard(post, CardStyle.GLASS, pagerState,
                        (Function1) bounds -> onNavigate.invoke(post, bounds),
                        (Function1) value -> onNavigateToCreator.invoke(post.getAuthorId(), value),
                        () -> notificationContent.invoke(post),
                        dmsContent,
                        (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
