package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The dock card's effect on (playing, enabled). Nothing in the code says what it does beyond its
 * keys, so it does nothing.
 */
public final class PlayerEffect implements Function2 {
    public final boolean playing;
    public final boolean enabled;
    public final Object continuation;

    public PlayerEffect(boolean playing, boolean enabled, Object continuation) {
        this.playing = playing;
        this.enabled = enabled;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
