package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Kind 3: the image pager's page count, one page per image. */
public final class PostMediaPageCountLambda implements Function0 {
    public final int kind;
    public final List items;

    public PostMediaPageCountLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return items.size();
    }
}
