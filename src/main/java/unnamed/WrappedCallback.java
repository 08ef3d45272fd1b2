package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The HUD's graphicsLayer block: it fades and grows in with the show progress that action supplies. */
public final class WrappedCallback implements Function1 {
    public final int index;
    public final Function0 action;

    public WrappedCallback(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object input) {
        LayerScope layer = (LayerScope) input;
        float progress = ((Number) action.invoke()).floatValue();
        float scale = 0.8f + 0.2f * progress;
        layer.setAlpha(progress);
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
