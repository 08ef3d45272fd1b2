/*
 * Composes one pager page. The page index picks the image from images, which is drawn cropped to
 * fill the page with the post title as its description, and a click passes that same index to
 * onImageClick.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** One page of PostMedia's image pager: the image fills the page, and a click hands its index to onImageClick. */
public final class PostMediaPageContent implements Function4 {
    public final List images;
    public final Post post;
    public final Function1 onImageClick;
    public final PagerStateRef pagerState;

    public PostMediaPageContent(List images, Post post, Function1 onImageClick, PagerStateRef pagerState) {
        this.images = images;
        this.post = post;
        this.onImageClick = onImageClick;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changed) {
        // The page index must be below images.size, or get throws.
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        Modifier imageModifier = ClickModifiers.clickable(14, () -> onImageClick.invoke(page), SizeModifiers.fillMaxSize, null, true);
        Images.asyncImage(images.get(page), post.getTitle(), imageModifier, ContentScales.crop, composer, 0);
        return Unit.INSTANCE;
    }
}
