package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A message bubble's layer: it fades in and slides up from its own side as `appear` goes from 0 to 1. */
public final class BubbleLayerLambda implements Function1 {
    public final Animatable appear;
    public final ChatMessage message;
    public final boolean isMine;

    public BubbleLayerLambda(Animatable appear, ChatMessage message, boolean isMine) {
        this.appear = appear;
        this.message = message;
        this.isMine = isMine;
    }

    @Override
    public final Object invoke(Object layer) {
        LayerScope scope = (LayerScope) layer;
        float progress = this.appear.currentValue();
        scope.setAlpha(progress);
        scope.setTranslationY((1.0F - progress) * 12.0F * scope.density());
        scope.setTranslationX((1.0F - progress) * (this.isMine ? 16.0F : -16.0F) * scope.density());
        return Unit.INSTANCE;
    }
}
