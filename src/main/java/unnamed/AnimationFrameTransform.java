/*
 * Applies one of two per-frame effects, chosen by `kind`, to the object it is invoked with. For
 * kind 0 it reads a progress value and an offset from the two functions and sets a layer's scale,
 * vertical translation and alpha from them. For any other kind it runs the first function and then
 * closes a handle, unless a non-null second function returns false. Every call returns `Unit`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AnimationFrameTransform implements Function1 {
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;

    public AnimationFrameTransform(final Function0 primary, final Function0 secondary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Function0 secondary = this.secondary;
        final Function0 primary = this.primary;
        switch (kind) {
            default: {
                final CloseableHandle handle = (CloseableHandle) o;
                primary.invoke();
                // A null `secondary` counts as true, so the handle is closed after `primary` has
                // run.
                if ((secondary != null) ? ((Boolean) secondary.invoke()) : true) {
                    handle.close();
                }
                return unit;
            }
            case 0: {
                final LayerScope scope = (LayerScope) o;
                // Progress is clamped to [0, 1] before use, so out-of-range input cannot push
                // scale or alpha past their endpoints.
                final float progress = RangesKt.coerceIn(((Number) primary.invoke()).floatValue(), 0.0f, 1.0f);
                final float floatValue = ((Number) secondary.invoke()).floatValue();
                // The low 32 bits of the packed size hold the height as float bits.
                final float height = Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL));
                // Heights below 1 are treated as 1 so the division cannot blow up. Example: height
                // 1000 and offset 500 give a ratio of 0.5, so shrink is 1 - 0.5 * 0.12 = 0.94.
                final float shrink = 1.0f
                        - RangesKt.coerceIn(floatValue / (height < 1.0f ? 1.0f : height), 0.0f, 1.0f) * 0.12f;
                final float scale = FloatMath.interpolate(progress, 0.965f, 1.0f) * shrink;
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                // The slide-in distance is 6% of the height times the remaining progress, plus the
                // raw offset. Example: height 1000 at progress 0.5 gives 30 plus the offset.
                scope.setTranslationY(Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL)) * (1.0f - progress) * 0.06f + floatValue);
                scope.setAlpha(FloatMath.interpolate(progress, 0.0f, 0.45f));
                return unit;
            }
        }
    }
}
