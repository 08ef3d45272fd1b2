// Stand-in for the suspend lambda (variants 1 and 2) that body 4 of MusicBackgroundJob launches twice; its body is in no file, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UploadTask extends SuspendLambdaBase implements Function2 {
    public final ChunkUploader uploader;
    public final ProgressCallback callback;
    public final int variant;

    public UploadTask(ChunkUploader uploader, ProgressCallback callback, Continuation completion, int variant) {
        super(2, completion);
        this.uploader = uploader;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UploadTask(uploader, callback, completion, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((UploadTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
