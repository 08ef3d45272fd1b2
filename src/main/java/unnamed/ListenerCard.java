/*
 * Composes PostCards.drawPostCard again with the post, card style, backdrop and listener captured
 * at construction. The rerun therefore uses those same objects even if the caller now holds newer
 * ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawPostCard again with the stored arguments. */
public final class ListenerCard implements Function2 {
    public final Post post;
    public final CardStyle styleState;
    public final LayerBackdrop placement;
    public final Function0 listener;
    public final int changed;
    public final int kind;

    public ListenerCard(Post post, CardStyle styleState, LayerBackdrop placement, Function0 listener, int changed, int kind) {
        this.post = post;
        this.styleState = styleState;
        this.placement = placement;
        this.listener = listener;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The arguments follow drawPostCard's order. A stored changed of 8 goes in as 9.
        PostCards.drawPostCard(post, styleState, placement, listener, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
