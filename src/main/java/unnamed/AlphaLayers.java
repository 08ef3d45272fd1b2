package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layer whose alpha follows an animation: kind 0 the reply preview, kind 1 a message timestamp. */
public final class AlphaLayers implements Function1 {
    public final Animatable alpha;
    public final int kind;

    public AlphaLayers(Animatable alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        ((LayerScope) layer).setAlpha(this.alpha.currentValue());
        return Unit.INSTANCE;
    }
}
