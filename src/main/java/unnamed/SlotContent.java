/*
 * Wraps one placement call as a composable lambda that keeps the backdrop and the visibility
 * scope. When invoked with a composer and change bits, it either places through SlotLayouts.place
 * with the default modifier or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The HUD's placement as a content lambda, for ComposeLambdaHolder's wrapped modes 0 and 1. */
public final class SlotContent implements Function2 {
    public final LayerBackdrop content;
    public final VisibilityComposables.VisibilityScope scope;
    public final int mode;

    public SlotContent(LayerBackdrop content, VisibilityComposables.VisibilityScope scope, int mode) {
        this.content = content;
        this.scope = scope;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The second test is false only when the two low bits are exactly 2; for example, changed
        // 2 gives (0, false) and changed 3 gives (1, true).
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SlotLayouts.place(content, scope, ModifierCompanion.INSTANCE, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
