package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The dock card's content layer (kind 15): it follows the card's horizontal swipe offset. */
public final class ProgressLayoutLambda implements Function1 {
    public final int kind;
    public final PlaybackProgress progress;

    public ProgressLayoutLambda(int kind, PlaybackProgress progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object layerScope) {
        ((LayerScope) layerScope).setTranslationX(progress.animation.currentValue());
        return Unit.INSTANCE;
    }
}
