// Stand-in for Compose foundation's rememberPagerState(initialPage, pageCount).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStates {
    private PagerStates() {
    }

    public static PagerStateRef rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed) {
        // Unlike Compose, this is plain remember, so the page isn't saved across recreation.
        Object saved = composer.rememberedValue();
        if (saved == Composer.empty) {
            saved = new PagerStateRef(initialPage, pageCount);
            composer.updateRememberedValue(saved);
        }
        PagerStateRef state = (PagerStateRef) saved;
        state.pageCount = pageCount;
        return state;
    }
}
