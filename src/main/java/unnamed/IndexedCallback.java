package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Indexed lambdas; 10 is the HUD glass's surface block, a faint white wash over the glass; 21 the full
 * player's seek, to a fraction of the track.
 */
public final class IndexedCallback implements Function1 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        if (index == 21) {
            PlaybackState.seekTo((long) ((Float) input * PlaybackState.duration.get()));
            return Unit.INSTANCE;
        }
        CanvasDrawScope.drawRect$default((CanvasDrawScope) input, ColorValue.withAlpha(0.08f, ColorValue.White), 0L, 0L, 0L, null, 22);
        return Unit.INSTANCE;
    }
}
