/*
 * Composes one of three PostCards drawers again, chosen by kind, with the same post and palette
 * and the stored changed with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PostCards: kind 0 drawCardBody, 1 drawActions, 2 drawHeader, called again with the stored arguments. */
public final class ListenerPost implements Function2 {
    public final Post post;
    public final Palette palette;
    public final int changed;
    public final int kind;

    public ListenerPost(Post post, Palette palette, int changed, int kind) {
        this.post = post;
        this.palette = palette;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only 0 and 1 are matched, so any other kind, not just 2, draws the header.
        switch (kind) {
            case 0:
                // Each branch builds its own update value, and all three are equal: a stored
                // changed of 4 becomes 5.
                PostCards.drawCardBody(post, palette, (Composer) composer, ChangedFlags.update(changed | 1));
                break;
            case 1:
                PostCards.drawActions(post, palette, (Composer) composer, ChangedFlags.update(changed | 1));
                break;
            default:
                PostCards.drawHeader(post, palette, (Composer) composer, ChangedFlags.update(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
