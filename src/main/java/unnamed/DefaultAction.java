package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SegmentedPills' defaults: kind 0 the row's scale (1, unscaled), kind 1 the selected pill's colour
 * and kind 2 the track's colour behind the cells.
 */
public final class DefaultAction implements Function0 {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return 1.0F;
            case 1:
                return new ColorValue(ColorValue.withAlpha(0.9F, ColorValue.White));
            default:
                return new ColorValue(ColorValue.withAlpha(0.12F, ColorValue.White));
        }
    }
}
