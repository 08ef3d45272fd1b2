// Stand-in for Compose animation-core's spring(dampingRatio, stiffness) and tween(durationMillis, easing) specs, kept as data.
package unnamed;

public final class AnimationSpecs {
    public final float dampingRatio;
    public final float stiffness;
    public final int durationMillis;
    public final Object easing;

    public static final CubicEasing linearEasing = new CubicEasing(0.0F, 0.0F, 1.0F, 1.0F);
    public static final CubicEasing fastOutSlowInEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);

    private AnimationSpecs(float dampingRatio, float stiffness, int durationMillis, Object easing) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** SpringSpec(dampingRatio, stiffness, visibilityThreshold). */
    public AnimationSpecs(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this(dampingRatio, stiffness, 0, null);
    }

    /** TweenSpec(durationMillis, easing). */
    public AnimationSpecs(int durationMillis, Object easing) {
        this(0.0F, 0.0F, durationMillis, easing);
    }

    /** spring$default: bit 2 of mask leaves visibilityThreshold at its default. */
    public static AnimationSpecs spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpecs(dampingRatio, stiffness, 0, null);
    }

    /** spring(dampingRatio, stiffness) with the default visibilityThreshold. */
    public static AnimationSpecs spring(float dampingRatio, float stiffness) {
        return new AnimationSpecs(dampingRatio, stiffness, 0, null);
    }

    /** tween$default(durationMillis, delayMillis, easing): bit 2 of mask leaves delayMillis at 0. */
    public static AnimationSpecs tween(int durationMillis, Object easing, int mask) {
        return new AnimationSpecs(0.0F, 0.0F, durationMillis, easing);
    }
}
