package unnamed;

import kotlin.jvm.functions.Function0;

/** The volume HUD's glass shape, handed to drawBackdrop as its shape lambda. */
public final class ShapeSupplier implements Function0 {
    public final int index;
    public final RoundedShape shape;

    public ShapeSupplier(int index, RoundedShape shape) {
        this.index = index;
        this.shape = shape;
    }

    @Override
    public final Object invoke() {
        return shape;
    }
}
