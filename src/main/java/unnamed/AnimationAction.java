package unnamed;

import kotlin.Unit;

public final class AnimationAction implements AuthStateHolder {

    public final int kind;
    public final Object target;
    public final long time;

    public AnimationAction(int kind, long time, Object arg) {
        this.kind = kind;
        this.target = arg;
        this.time = time;
    }

    /**
     * Kind 0 animates a layer from a progress value; any other kind moves an AnimationState
     * offset.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        Unit unit = Unit.instance;
        long time = this.time;
        Object arg = this.target;
        switch (kind) {
            case 0: {
                OtpAuthListener state = (OtpAuthListener) arg;
                LayerScope layer = (LayerScope) receiver;
                float progress = ((Number) state.evaluate()).floatValue();
                layer.setOrigin(time);
                // Scale goes from 0.86 at progress 0 to 1.0 at progress 1. For example, progress
                // 0.5 gives 0.93.
                float scale = ActionRunner.lerp(0.86f, 1.0f, progress);
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // Alpha follows progress but is clamped to at most 0.4.
                layer.setAlpha(MathUtils.coerceIn(progress, 0.0f, 0.4f));
                // Starts 10 density-scaled units above and reaches 0 at progress 1. For example,
                // density 2 and progress 0 give -20.
                layer.setTranslationY((1.0f - progress) * (-(layer.getDensity() * 10.0f)));
                return unit;
            }
            default: {
                AnimationState animation = (AnimationState) arg;
                animation.setOffset(ObjectUtils.combine(((ObjectUtils) ((StateValue) receiver).getCurrent()).packedValue, time));
                animation.config.invalidate();
                return unit;
            }
        }
    }
}
