/*
 * Function1 whose kind field selects one of two actions. Kind 0 sets scale, alpha, translation and
 * transform origin on a LayerScope from a progress value read through a Function0. Every other
 * kind moves an AnimationState to the Animatable's current IntOffset plus the stored long, then
 * runs the state's config callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AnimationAction implements Function1 {

    public final int kind;
    public final Object target;
    public final long time;

    public AnimationAction(int kind, long time, Object arg) {
        this.kind = kind;
        this.target = arg;
        this.time = time;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long time = this.time;
        Object arg = this.target;
        switch (kind) {
            case 0: {
                // Progress is read again from the Function0 on every call, so each invocation uses
                // its current value.
                Function0 state = (Function0) arg;
                LayerScope layer = (LayerScope) receiver;
                float progress = ((Number) state.invoke()).floatValue();
                // In this branch the long field is the packed transform origin; in the default
                // branch the same field is the offset that gets added.
                layer.setTransformOrigin(time);
                float scale = FloatMath.interpolate(progress, 0.86f, 1.0f);
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // Alpha follows progress but is capped at 0.4; for example, progress 0.7 gives
                // alpha 0.4 and progress 0.2 gives 0.2.
                layer.setAlpha(RangesKt.coerceIn(progress, 0.0f, 0.4f));
                // Translation runs from minus ten density units at progress 0 to zero at progress
                // 1. With density 2 and progress 0.5 it is (1 - 0.5) * -(2 * 10) = -10.
                layer.setTranslationY((1.0f - progress) * (-(layer.density() * 10.0f)));
                return unit;
            }
            // Any kind other than 0 ends up here, with target cast to AnimationState and receiver
            // cast to Animatable whose value is an IntOffset.
            default: {
                AnimationState animation = (AnimationState) arg;
                animation.setOffset(IntOffset.plus(((IntOffset) ((Animatable) receiver).getValue()).packedValue, time));
                animation.config.invoke();
                return unit;
            }
        }
    }
}
