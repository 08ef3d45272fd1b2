package unnamed;

import kotlin.jvm.functions.Function0;

/** Helpers of the status panel's cover card. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * The cover disc's play progress: 1 while the track plays, 0 while paused, remembered across
     * recompositions (a guess: the code only keys it on the playing flag).
     */
    public static Animatable animateProgress(boolean isPlaying, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.empty) {
            slot = new Animatable(isPlaying ? 1.0F : 0.0F);
            composer.updateRememberedValue(slot);
        }
        Animatable progress = (Animatable) slot;
        if (progress.currentValue() != (isPlaying ? 1.0F : 0.0F)) {
            progress.snapTo(isPlaying ? 1.0F : 0.0F);
        }
        return progress;
    }

    /**
     * The cover card's drag, with its start and stop callbacks and the accent it glows in while
     * dragged (a guess from the arguments), kept as data on the modifier.
     */
    public static Modifier draggableModifier(Modifier modifier, Function0 onDragStart, long accent, Function0 onDragStop, int mask) {
        return modifier.then(new ModifierElement("coverDrag", onDragStart, accent, onDragStop));
    }
}
