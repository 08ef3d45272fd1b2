package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.PostMedia with the arguments it was called with. */
public final class b8 implements Function2 {
    public final Post post;
    public final Function1 onImageClick;
    public final int changed;
    public final int kind;

    public b8(Post post, Function1 onImageClick, int changed, int kind) {
        this.post = post;
        this.onImageClick = onImageClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SongUiKt.PostMedia(post, onImageClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
