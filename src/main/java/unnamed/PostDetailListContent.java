/*
 * Fills a lazy list builder with the post detail rows in display order. First come fixed items
 * keyed by name for the author, media, body and comments header, then one item per top-level
 * comment keyed by its id, then the reply input. The comment list, loading state, reply target and
 * input value are state shared between the header, the threads and the input. The coroutine scope
 * goes to the input.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The post detail list: the author header, the media, the body, the comments header, one thread per
 * top-level comment with its replies, and the reply input at the end.
 */
public final class PostDetailListContent implements Function1 {
    public final List topLevel;
    public final Post post;
    public final Function1 onImageClick;
    public final ActorInfo author;
    public final Function1 onUserClick;
    public final SnapshotStateList comments;
    public final MutableState loading;
    public final Map repliesByParent;
    public final MutableState replyTarget;
    public final MutableState inputValue;
    public final CoroutineScope scope;

    public PostDetailListContent(List topLevel, Post post, Function1 onImageClick, ActorInfo author, Function1 onUserClick, SnapshotStateList comments, MutableState loading,
            Map repliesByParent, MutableState replyTarget, MutableState inputValue, CoroutineScope scope) {
        this.topLevel = topLevel;
        this.post = post;
        this.onImageClick = onImageClick;
        this.author = author;
        this.onUserClick = onUserClick;
        this.comments = comments;
        this.loading = loading;
        this.repliesByParent = repliesByParent;
        this.replyTarget = replyTarget;
        this.inputValue = inputValue;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object list) {
        LazyListBuilder builder = (LazyListBuilder) list;
        // Item lambdas ignore their item scope and incoming flags and call their composable with
        // changed 0.
        LazyListBuilder.item(builder, "author", (Function3) (itemScope, composer, changed) -> {
            SongUiKt.AuthorHeader(post, author, onUserClick, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        LazyListBuilder.item(builder, "media", (Function3) (itemScope, composer, changed) -> {
            SongUiKt.PostMedia(post, onImageClick, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        LazyListBuilder.item(builder, "body", (Function3) (itemScope, composer, changed) -> {
            SongUiKt.PostBody(post, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The comments header (ComposableBlock case 9): 评论 N, or 评论加载失败 once the load failed.
        LazyListBuilder.item(builder, "comments", (Function3) (itemScope, composer, changed) ->
                new ComposableBlock(9, comments, loading).invoke(RowScope.instance, composer, 0));
        // One reply callback over replyTarget is built once and handed to every thread. The reply
        // input is given the same replyTarget state.
        Function1 onReply = new StateSetter(replyTarget, 0);
        for (Object item : topLevel) {
            LongKeyed comment = (LongKeyed) item;
            // A comment with no entry in repliesByParent gets an empty list, so its thread still
            // draws, with no replies.
            List replies = (List) repliesByParent.get(comment.getId());
            List threadReplies = replies != null ? replies : Collections.emptyList();
            // Each item lambda captures this iteration's comment and replies, so every thread
            // keeps its own pair even though the loop variables move on.
            LazyListBuilder.item(builder, comment.getId(), (Function3) (itemScope, composer, changed) -> {
                SongUiKt.CommentThread(comment, threadReplies, onUserClick, onReply, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        // The reply input (ChatUiLambda's default branch) sends into this post's comments.
        LazyListBuilder.item(builder, "reply", new ChatUiLambda(inputValue, replyTarget, post, comments, scope, 4));
        return Unit.INSTANCE;
    }
}
