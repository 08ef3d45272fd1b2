// Stand-in for Compose animation's AnimatedVisibility(visible, enter, exit, content): with no frame clock the content is shown or gone at once.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class VisibilityComposables {
    private VisibilityComposables() {
    }

    public static void animatedVisibility(boolean visible, Object enter, Object exit, Function3 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(VisibilityScope.INSTANCE, composer, 0);
        }
        composer.endGroup(false);
    }

    /** The AnimatedVisibilityScope the content runs in. */
    public static final class VisibilityScope {
        public static final VisibilityScope INSTANCE = new VisibilityScope();

        private VisibilityScope() {
        }

        /** The enter transition's progress: the content is shown at once, so it has finished. */
        public float progress() {
            return 1.0f;
        }
    }
}
