/*
 * Holds what an indicator was composed with, including its color, modifier, value suppliers and
 * intensity. Each invoke replays them into LoadingIndicatorKt.Indicator with the composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicatorKt.Indicator with its arguments. */
public final class IndicatorRestart implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final Function0 angleSupplier;
    public final Function0 sweepSupplier;
    public final Function0 levelSupplier;
    public final float intensity;
    public final int changed;

    public IndicatorRestart(long color, Modifier modifier, Function0 angleSupplier, Function0 sweepSupplier, Function0 levelSupplier, float intensity, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.angleSupplier = angleSupplier;
        this.sweepSupplier = sweepSupplier;
        this.levelSupplier = levelSupplier;
        this.intensity = intensity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The three suppliers are passed on as functions and are not called here. changed gets its
        // lowest bit set, and the second argument is ignored.
        LoadingIndicatorKt.Indicator(color, modifier, angleSupplier, sweepSupplier, levelSupplier, intensity, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
