package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Drag delta of the dock card (kind 0): moves the swipe offset, held within one dock height either way. */
public final class ScrollLambda implements Function1 {
    public final PlaybackProgress state;
    public final float limit;
    public final int kind;

    public ScrollLambda(PlaybackProgress state, float limit, int kind) {
        this.state = state;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object delta) {
        float offset = state.animation.currentValue() + (Float) delta;
        state.animation.snapTo(Math.max(-limit, Math.min(limit, offset)));
        return Unit.INSTANCE;
    }
}
