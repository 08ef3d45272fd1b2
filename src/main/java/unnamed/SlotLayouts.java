package unnamed;

import kotlin.jvm.functions.Function0;

/** The volume HUD inside Overlay's AnimatedVisibility: PerformanceMonitor over the backdrop, faded in with the enter progress. */
public final class SlotLayouts {
    private SlotLayouts() {
    }

    public static void place(LayerBackdrop backdrop, VisibilityComposables.VisibilityScope scope, Modifier modifier, Composer composer, int changed) {
        Function0 progress = scope::progress;
        LoadingIndicatorKt.PerformanceMonitor(backdrop, progress, modifier, composer, 0);
    }
}
