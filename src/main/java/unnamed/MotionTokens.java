/*
 * Holds three shared cubic easing curves, built once in the static initializer, and a factory for
 * a spring spec with fixed parameters.
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicEasing lightGreen;
    public static final CubicEasing brightGreen;
    public static final CubicEasing darkGreen;

    static {
        lightGreen = new CubicEasing(0.23F, 1F, 0.32F, 1F);
        brightGreen = new CubicEasing(0.34F, 1.56F, 0.64F, 1F);
        darkGreen = new CubicEasing(0.22F, 0.7F, 0.18F, 1F);
    }

    public static AnimationSpecs defaultSpring() {
      return AnimationSpecs.spring(0.76F, 422.0F, null, 4);
    }
}
