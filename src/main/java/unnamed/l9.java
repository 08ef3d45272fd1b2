package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Loads the open post's comments from PostRepository into its list; loading is true meanwhile. */
public final class l9 extends SuspendLambdaBase implements Function2 {
    /** How many comments one load asks for. */
    public static final int TAKE = 100;
    public final Post post;
    public final SnapshotStateList comments;
    public final MutableState loading;
    public final int kind;
    public int label;

    public l9(Post post, SnapshotStateList comments, MutableState loading, Continuation continuation, int kind) {
        super(2, continuation);
        this.post = post;
        this.comments = comments;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((l9) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new l9(this.post, this.comments, this.loading, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            this.loading.setValue(Boolean.TRUE);
            this.label = 1;
            loaded = PostRepository.INSTANCE.fetchComments(this.post, TAKE, this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else {
            loaded = result;
        }
        this.loading.setValue(Boolean.FALSE);
        ResultUtils.throwOnFailure(loaded);
        this.comments.clear();
        this.comments.addAll((List) loaded);
        return Unit.INSTANCE;
    }
}
