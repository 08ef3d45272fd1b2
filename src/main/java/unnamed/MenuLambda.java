/*
 * Composes the menu panel's row content from the row scope and composer its caller passes. It
 * emits four IconWithLabel entries, each of which calls one stored callback, or it skips the whole
 * group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * MenuPanel's row: four icon buttons, the first two with their counts as badges. The code gives
 * no icons or labels for them; these are chosen from the app's icons.
 */
public final class MenuLambda implements Function3 {
    public final Function0 onApprovals;
    public final int approvals;
    public final Function0 onFavorites;
    public final int totalRecords;
    public final Function0 onHistory;
    public final Function0 onGeneration;

    public MenuLambda(Function0 onApprovals, int approvals, Function0 onFavorites, int totalRecords, Function0 onHistory, Function0 onGeneration) {
        this.onApprovals = onApprovals;
        this.approvals = approvals;
        this.onFavorites = onFavorites;
        this.totalRecords = totalRecords;
        this.onHistory = onHistory;
        this.onGeneration = onGeneration;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The body runs when shouldExecute allows it. With flags 0x10 (bit 4 set, bit 0 clear) the
        // second argument is false, so the composer may skip and keep the row it drew before.
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            PlayerComposablesKt.IconWithLabel(Icons.mailIcon, "\u901a\u77e5", approvals, onApprovals, c, 0, 0);
            // The second entry shows totalRecords but calls onFavorites, because counts and
            // callbacks pair up by position, not by name.
            PlayerComposablesKt.IconWithLabel(Icons.commentIcon, "\u6d88\u606f", totalRecords, onFavorites, c, 0, 0);
            PlayerComposablesKt.IconWithLabel(Icons.bookmarkIcon, "\u6536\u85cf", 0, onHistory, c, 0, 4);
            PlayerComposablesKt.IconWithLabel(Icons.moreVertIcon, "\u66f4\u591a", 0, onGeneration, c, 0, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
