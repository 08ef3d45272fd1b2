package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** drawPostCard's glass body: the post's rows in the first palette (the glass branch is handed no palette). */
public final class CardContentLambda implements Function3 {
    public final Post post;
    public final int kind;

    public CardContentLambda(Post post, int kind) {
        this.post = post;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        PostCards.drawCardBody(post, Palette.BLUE, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
