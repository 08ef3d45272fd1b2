/*
 * Composes PostCards.drawOverlay again with the post, palette and showSecondary flag it captured,
 * using the stored changed with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawOverlay again with the stored arguments. */
public final class ListenerActions implements Function2 {
    public final int changed;
    public final int kind;
    public final Post post;
    public final Palette palette;
    public final boolean showSecondary;

    public ListenerActions(int changed, int kind, Post post, Palette palette, boolean showSecondary) {
        this.changed = changed;
        this.kind = kind;
        this.post = post;
        this.palette = palette;
        this.showSecondary = showSecondary;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is ignored. A stored changed of 0 reaches
        // ChangedFlags.update as 1.
        PostCards.drawOverlay(post, palette, showSecondary, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
