/*
 * When run, it jumps the swipe animation to offset and then animates it to 0. The snap comes first
 * so the settle always starts from offset, whatever value the animation held before.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Settles the dock card's swipe from offset back to rest. */
public final class SettleTask implements Function2 {
    public final float offset;
    public final PlaybackProgress state;
    public final Object continuation;

    public SettleTask(float offset, PlaybackProgress state, Object continuation) {
        this.offset = offset;
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        state.animation.snapTo(offset);
        state.animation.animateTo(0.0F);
        return Unit.INSTANCE;
    }
}
