/*
 * Composes the sheet body that mode selects, after asking the composer whether it may skip. Mode 2
 * keeps a remembered confirm flag and switches between the account column and the logout
 * confirmation. Mode 3 shows the post's author header and then its body. Every other mode shows
 * only the body. The dismiss callback is shared by the lambdas that close the sheet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of the sheets that ComposeContentLambda opens over the backdrop, picked by mode:
 * 2 the account sheet of the signed-in session (logging out asks first), 3 the opened post with its
 * author, 4 the selected post.
 */
public final class ContentLambda implements Function2 {
    public final LayerBackdrop backdrop;
    public final Function0 dismiss;
    public final Object value;
    public final FilterState state;
    public final Object extra;
    public final int mode;

    public ContentLambda(LayerBackdrop backdrop, Function0 dismiss, Object value, FilterState state, Object extra, int mode) {
        this.backdrop = backdrop;
        this.dismiss = dismiss;
        this.value = value;
        this.state = state;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The composer gets bit 0 of changed and whether the low two bits differ from 2. When it
        // declines, skipToGroupEnd keeps the earlier output and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 dismiss = this.dismiss;
        switch (this.mode) {
            case 2: {
                Session session = (Session) this.value;
                // The flag is created as false on first composition and then read back from the
                // slot, so it holds across recompositions.
                Object saved = composer.rememberedValue();
                if (saved == Composer.empty) {
                    saved = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(saved);
                }
                MutableState confirming = (MutableState) saved;
                // Example: Logout sets the flag true, and the next composition shows the
                // confirmation with the email. Cancel sets it false again, while confirm clears
                // the session and dismisses.
                if ((Boolean) confirming.getValue()) {
                    // Each branch opens its own replace group key, so the composer keeps the two
                    // columns' slots apart.
                    composer.startReplaceGroup(1874120601);
                    Function0 onConfirm = () -> {
                        AuthManager.INSTANCE.clearSession();
                        dismiss.invoke();
                        return Unit.INSTANCE;
                    };
                    Function0 onCancel = () -> {
                        confirming.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    column(new ComposeContentLambda(session.email, onConfirm, onCancel, 6), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1874120602);
                    Function0 onLogout = () -> {
                        confirming.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    };
                    // 编辑资料 opens the edit-profile screen (the sheet's flag) in the sheet's place.
                    Function0 onEditProfile = () -> {
                        ((MutableState) this.extra).setValue(Boolean.TRUE);
                        // The edit flag is already true by the time dismiss closes the sheet.
                        dismiss.invoke();
                        return Unit.INSTANCE;
                    };
                    column(new ComposeContentLambda(session, onEditProfile, onLogout, 8), composer);
                    composer.endGroup(false);
                }
                break;
            }
            case 3: {
                Post post = (Post) this.value;
                // The header's author is rebuilt from the post's own author id, name and avatar.
                ActorInfo author = new ActorInfo(post.getAuthorId(), post.getAuthorName(), post.getAuthorAvatar());
                // Clicking the author only closes the sheet. The clicked user is not used.
                Function1 onUserClick = user -> {
                    dismiss.invoke();
                    return Unit.INSTANCE;
                };
                column(new ComposeContentLambda(post, author, onUserClick, 7), composer);
                // The body is composed after the header column has closed, not inside it.
                SongUiKt.PostBody(post, composer, 0);
                break;
            }
            // Mode 4 and any other mode land here, and value must be a Post or the cast fails.
            default:
                SongUiKt.PostBody((Post) this.value, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A full-width column holding a ColumnScope body. */
    private static void column(Function3 content, Composer composer) {
        // Top arrangement and start alignment, with the node filling the width. endGroup(true)
        // closes the node that startLayoutNode opened.
        MeasurePolicy policy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
        Updater.startLayoutNode(composer, policy, SizeModifiers.fillMaxWidth);
        content.invoke(ColumnScope.instance, composer, 6);
        composer.endGroup(true);
    }
}
