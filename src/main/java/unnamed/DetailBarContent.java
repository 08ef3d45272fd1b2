/*
 * Content lambda for the post screen's bottom bar, run inside a row scope. It picks one of two
 * layouts from morphed: a sticker row driven by morphProgress, or four icon buttons whose counts
 * come from the post plus local state. Picked stickers travel out through
 * DetailSignals.pendingInput, and the like, collect and share buttons each get their own
 * ClipboardAction kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * DetailBar's glass bar: like, comment, collect and copy; while the comment input has the keyboard
 * (morphed) the bar turns into the sticker row, and a picked sticker goes into the input.
 */
public final class DetailBarContent implements Function3 {
    public final State morphProgress;
    public final boolean morphed;
    public final boolean liked;
    public final Post post;
    public final ClipboardManager clipboard;
    public final boolean favorited;
    public final Function0 onCommentClick;

    public DetailBarContent(State morphProgress, boolean morphed, boolean liked, Post post, ClipboardManager clipboard, boolean favorited, Function0 onCommentClick) {
        this.morphProgress = morphProgress;
        this.morphed = morphed;
        this.liked = liked;
        this.post = post;
        this.clipboard = clipboard;
        this.favorited = favorited;
        this.onCommentClick = onCommentClick;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group key follows morphed, so the two layouts live in separate groups and switching
        // replaces one with the other; the endGroup below closes whichever was opened.
        composer.startReplaceGroup(morphed ? 1 : 0);
        if (morphed) {
            // morphProgress is read only when the sticker row calls this, so each call sees the
            // latest progress rather than a value captured here.
            Function0 reveal = () -> morphProgress.getValue();
            Function1 onPick = sticker -> {
                // A sticker is wrapped as a tag, e.g. a sticker value 7 becomes [s:7].
                DetailSignals.pendingInput.setValue("[s:" + sticker + "]");
                return Unit.INSTANCE;
            };
            SongUiKt.StickerRow(true, reveal, onPick, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), composer, 0);
        } else {
            long muted = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
            // The like count adds one while liked, e.g. 41 likes and liked shows the compact form
            // of 42.
            String likes = Formats.compactCount(post.getLikeCount() + (liked ? 1 : 0));
            SongUiKt.IconWithLabel(liked ? Icons.heartFilledIcon : Icons.heartIcon, likes, liked ? ColorFactory.fromArgb(4294929281L) : muted, true,
                    new ClipboardAction(clipboard, post, 0), composer, 0);
            // A null entry for this post counts as zero extra comments.
            Integer commentDelta = InteractionRepository.INSTANCE.getReviewStates().get(post.getId());
            String comments = Formats.compactCount(post.getCommentCount() + (commentDelta != null ? commentDelta : 0));
            SongUiKt.IconWithLabel(Icons.commentIcon, comments, muted, true, onCommentClick, composer, 0);
            SongUiKt.IconWithLabel(favorited ? Icons.bookmarkFilledIcon : Icons.bookmarkIcon, null, favorited ? ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary : muted, true,
                    new ClipboardAction(clipboard, post, 1), composer, 0);
            SongUiKt.IconWithLabel(Icons.shareIcon, null, muted, true, new ClipboardAction(clipboard, post, 2), composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
