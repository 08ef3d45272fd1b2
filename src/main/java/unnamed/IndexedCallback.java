package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Indexed lambdas; 10 is the HUD glass's surface block, a faint white wash over the glass. */
public final class IndexedCallback implements Function1 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        CanvasDrawScope.drawRect$default((CanvasDrawScope) input, ColorValue.withAlpha(0.08f, ColorValue.White), 0L, 0L, 0L, null, 22);
        return Unit.INSTANCE;
    }
}
