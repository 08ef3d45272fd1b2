/*
 * Holds the arguments of one FollowFeedContent.FeedFooter call so that invoke can call FeedFooter
 * again with them, on the composer it is handed. The second invoke argument is not read. Instead,
 * the stored flags with bit 0 set go through ChangedFlags.update and become FeedFooter's changed
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of FollowFeedContent.FeedFooter: composes it again with the same arguments. */
public final class FeedFooterRestart implements Function2 {
    public final FeedRepository repository;
    public final LayerBackdrop pagerState;
    public final MenuSheet menuSheetState;
    public final int chapterCount;
    public final Function0 onNoteClick;
    public final Function1 dmsContent;
    public final Modifier modifier;
    /**
     * These are the changed bits of the first call. invoke passes flags | 1 and leaves this field
     * as it was, so every replay starts from the same value.
     */
    public final int flags;

    public FeedFooterRestart(FeedRepository repository, LayerBackdrop pagerState, MenuSheet menuSheetState, int chapterCount, Function0 onNoteClick,
            Function1 dmsContent, Modifier modifier, int flags) {
        this.repository = repository;
        this.pagerState = pagerState;
        this.menuSheetState = menuSheetState;
        this.chapterCount = chapterCount;
        this.onNoteClick = onNoteClick;
        this.dmsContent = dmsContent;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FollowFeedContent.FeedFooter(repository, pagerState, menuSheetState, chapterCount, onNoteClick, dmsContent, modifier, (Composer) composer,
                ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
