/*
 * One class serves two jobs chosen by kind. It is either a restart of PostMedia with its saved
 * post and click callback, or a measure block that carries a content factory and a measure policy.
 * Each constructor fills only its own fields and leaves the others null or zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: restarts SongUiKt.PostMedia with the arguments it was called with. Kind 15: the lazy layout's
 * SubcomposeLayout measure block (ComposeLambda2 case 0), which the SubcomposeLayout stand-in never measures.
 */
public final class PostMediaOrMeasureLambda implements Function2 {
    public final Post post;
    public final Function1 onImageClick;
    public final int changed;
    public final int kind;
    public final Object contentFactory;
    public final Object measurePolicy;

    public PostMediaOrMeasureLambda(int kind, Object contentFactory, Object measurePolicy) {
        this.post = null;
        this.onImageClick = null;
        this.changed = 0;
        this.kind = kind;
        this.contentFactory = contentFactory;
        this.measurePolicy = measurePolicy;
    }

    public PostMediaOrMeasureLambda(Post post, Function1 onImageClick, int changed, int kind) {
        this.contentFactory = null;
        this.measurePolicy = null;
        this.post = post;
        this.onImageClick = onImageClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // A measure block composes nothing and returns null. Every other kind restarts PostMedia
        // with the low bit of the saved changed flags set.
        if (kind == 15) {
            return null;
        }
        SongUiKt.PostMedia(post, onImageClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
