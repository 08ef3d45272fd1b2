package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Post-detail callbacks: the time row's progress (kind 10), a sticker pick (kind 11) and whether
 * the IME is up (kind 13).
 */
public final class PostDetailLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostDetailLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10: {
                // A drag in progress shows its own position; else the playing track's position,
                // and 0 for any other track.
                float seek = ((FloatState) first).getFloat();
                if (seek >= 0.0F) {
                    return seek;
                }
                long duration = PlaybackState.duration.get();
                if (!second.equals(PlaybackState.currentTrackId()) || duration <= 0L) {
                    return 0.0F;
                }
                return Math.min(1.0F, (float) PlaybackState.position.get() / (float) duration);
            }
            case 11:
                ((Function1) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            default:
                return ((WindowInsets) first).getBottom((Density) second, LayoutDirection.Ltr) > 0;
        }
    }
}
