// Stand-in for Compose foundation's HorizontalPager: composes the current page only (no viewport, no swiping).
package unnamed;

import kotlin.jvm.functions.Function4;

public final class Pagers {
    private Pagers() {
    }

    /** HorizontalPager$default(changed, defaults, ..., pageContent, composer, ..., modifier, ..., state, ..., userScrollEnabled). */
    public static void horizontalPager(int changed, int defaults, Object contentPadding, Object pageSize, Object beyondViewportPageCount,
            Function4 pageContent, Composer composer, Object pageSpacing, Modifier modifier, Object verticalAlignment, Object flingBehavior,
            PagerStateRef state, Object key, boolean userScrollEnabled) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setModifier, composer, modifier.then(new ModifierElement("horizontalPager", state)));
        state.density = (Density) composer.consume(Locals.DENSITY);
        if (state.pageCount() > 0) {
            int page = state.currentPage();
            composer.startMovableGroup(-1, page);
            // The page scope argument is null here, where Compose's HorizontalPager passes a
            // PagerScope receiver.
            pageContent.invoke(null, page, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
