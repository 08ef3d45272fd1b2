package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The author header's avatar (kind 1) and name (kind 2) clicks: both open the author. */
public final class AuthorClickLambda implements Function0 {
    public final Function1 onUserClick;
    public final ActorInfo author;
    public final int kind;

    public AuthorClickLambda(Function1 onUserClick, ActorInfo author, int kind) {
        this.onUserClick = onUserClick;
        this.author = author;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onUserClick.invoke(author);
        return Unit.INSTANCE;
    }
}
