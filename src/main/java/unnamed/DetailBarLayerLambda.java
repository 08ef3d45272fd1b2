package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The post screen's bars follow the screen: they fade in as it opens and move down with its drag. */
public final class DetailBarLayerLambda implements Function1 {
    public final int kind;
    public final Post2 dismissState;

    public DetailBarLayerLambda(int kind, Post2 dismissState) {
        this.kind = kind;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        layer.setAlpha(RangeMath.fraction(this.dismissState.progress.getFloat(), 0.0F, 1.0F));
        layer.setTranslationY(this.dismissState.drag.getFloat());
        return Unit.INSTANCE;
    }
}
