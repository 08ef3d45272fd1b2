package unnamed;

import kotlin.jvm.functions.Function0;

/** The HUD wave's tilt: the device tilt (levelState) as far as the HUD has opened. */
public final class CombinedSupplier implements Function0 {
    public final int index;
    public final FloatState levelState;
    public final Animatable animation;

    public CombinedSupplier(int index, FloatState levelState, Animatable animation) {
        this.index = index;
        this.levelState = levelState;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(levelState.getFloat() * RangeMath.fraction(animation.currentValue(), 0.0f, 1.0f));
    }
}
