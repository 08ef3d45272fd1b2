/*
 * One restart class serves two composables, and the constructor used decides which fields are
 * filled. invoke checks kind alone and sends 3 to PostItem, anything else to AvatarImage.
 * blurEnabled and the changed flags are shared by both paths.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PostViewsKt.AvatarImage (modifier, image, seed, blur) or, built with kind 3, PostViewsKt.PostItem (post, share state, blur). */
public final class ComposableRestarter implements Function2 {
    public final Modifier modifier;
    public final ImageBitmap image;
    public final int seed;
    public final Post post;
    public final ShareState shareState;
    public final boolean blurEnabled;
    public final int changed;
    public final int kind;

    /**
     * Avatar form: the post and share state stay null and kind is fixed at 0, so invoke always
     * takes the AvatarImage branch.
     */
    public ComposableRestarter(Modifier modifier, ImageBitmap image, int seed, boolean blurEnabled, int changed) {
        this.modifier = modifier;
        this.image = image;
        this.seed = seed;
        this.post = null;
        this.shareState = null;
        this.blurEnabled = blurEnabled;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * Post form: modifier and image stay null and seed is 0. Only a kind of 3 reaches PostItem.
     */
    public ComposableRestarter(int changed, int kind, Post post, ShareState shareState, boolean blurEnabled) {
        this.modifier = null;
        this.image = null;
        this.seed = 0;
        this.post = post;
        this.shareState = shareState;
        this.blurEnabled = blurEnabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind == 3) {
            // Both calls pass the stored flags with bit 0 set.
            PostViewsKt.PostItem(post, shareState, blurEnabled, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            PostViewsKt.AvatarImage(modifier, image, seed, blurEnabled, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
