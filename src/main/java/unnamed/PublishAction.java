package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The editor's 发布: while there is something to publish, submitForm runs in the feed's scope with the title, text,
 * images and track as they are then; onPublished gets the post and onCancel closes the editor.
 */
public final class PublishAction implements Function0 {
    public final boolean canPublish;
    public final FeedRepository repository;
    public final Function1 onPublished;
    public final Context context;
    public final Function0 onCancel;
    public final MutableState title;
    public final MutableState body;
    public final MutableState images;
    public final MutableState music;

    public PublishAction(boolean canPublish, FeedRepository repository, Function1 onPublished, Context context, Function0 onCancel, MutableState title,
            MutableState body, MutableState images, MutableState music) {
        this.canPublish = canPublish;
        this.repository = repository;
        this.onPublished = onPublished;
        this.context = context;
        this.onCancel = onCancel;
        this.title = title;
        this.body = body;
        this.images = images;
        this.music = music;
    }

    @Override
    public final Object invoke() {
        if (this.canPublish) {
            CoroutineBuilders.launch(this.repository.getScope(), null,
                    SessionLoaderKt.submitForm(this.onPublished, this.context, this.onCancel, this.title, this.body, this.images, this.music), 3);
        }
        return Unit.INSTANCE;
    }
}
