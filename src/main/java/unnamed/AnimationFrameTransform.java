package unnamed;

import kotlin.Unit;

public final class AnimationFrameTransform implements AuthStateHolder {
    public final int kind;
    public final OtpAuthListener primary;
    public final OtpAuthListener secondary;

    public AnimationFrameTransform(final OtpAuthListener primary, final OtpAuthListener secondary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object transform(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.a;
        final OtpAuthListener secondary = this.secondary;
        final OtpAuthListener primary = this.primary;
        switch (kind) {
            default: {
                final CloseableHandle handle = (CloseableHandle) o;
                primary.getValue();
                // The handle is closed when secondary is null or holds true.
                if ((secondary != null) ? ((Boolean) secondary.getValue()) : true) {
                    handle.close();
                }
                return unit;
            }
            case 0: {
                final LayerScope scope = (LayerScope) o;
                final float progress = MathUtils.clamp(((Number) primary.getValue()).floatValue(), 0.0f, 1.0f);
                final float floatValue = ((Number) secondary.getValue()).floatValue();
                // The low 32 bits of the packed size are read as the float height.
                final float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                final float shrink = 1.0f
                        - MathUtils.clamp(floatValue / (height < 1.0f ? 1.0f : height), 0.0f, 1.0f) * 0.12f;
                // Example: at progress 0 the base scale is 0.965 and the lift is 6% of the height
                // plus the offset; at progress 1 both reach scale 1 and no extra lift.
                final float scale = ActionRunner.lerp(0.965f, 1.0f, progress) * shrink;
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                scope.setTranslationY(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) * (1.0f - progress) * 0.06f + floatValue);
                scope.setAlpha(Interpolation.interpolate(progress, 0.0f, 0.45f));
                return unit;
            }
        }
    }
}
