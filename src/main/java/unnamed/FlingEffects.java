/*
 * Converts the pull distances to pixels with the composition's density and remembers one
 * FlingController. The controller is rebuilt only when the state, the enabled callback or either
 * pixel value changes. Its grab and release callbacks forward to the OffsetState, and its haptic
 * feedback comes from the current View.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** rememberFling: the feed's pull as a nested scroll, 64 dp to refresh and at most 96 dp, as FeedPage's drag (PREVIEW_HEIGHT, PREVIEW_WIDTH). */
public final class FlingEffects {
    private FlingEffects() {
    }

    public static FlingController rememberFling(OffsetState state, Function0 isEnabled, Composer composer) {
        Density density = (Density) composer.consume(Locals.DENSITY);
        float threshold = density.toPx(64F);
        float limit = density.toPx(96F);
        View view = (View) composer.consume(AndroidLocals.VIEW);
        // Non-short-circuit | makes every change check run on each call, so each input is compared
        // whatever the earlier checks returned.
        boolean changed = composer.changed(state) | composer.changedInstance(isEnabled) | composer.changedFloat(threshold) | composer.changedFloat(limit);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.empty) {
            Function0 grab = () -> {
                state.grab();
                return Unit.INSTANCE;
            };
            Function1 release = over -> {
                state.release((Boolean) over);
                return Unit.INSTANCE;
            };
            value = new FlingController(state, threshold, limit, new ViewHapticFeedback(view), isEnabled, grab, release);
            composer.updateRememberedValue(value);
        }
        return (FlingController) value;
    }
}
