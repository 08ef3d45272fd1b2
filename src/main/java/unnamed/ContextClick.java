package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player buttons: kind 2 the previous track, 3 play/pause, 4 the next track (the dock); 5 a tap on
 * the cover, 6 the previous track, 7 play/pause, 8 the next track (the full player).
 */
public final class ContextClick implements Function0 {
    public final Context context;
    public final int kind;

    public ContextClick(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
            case 6:
                PlaybackState.playPrevious(context);
                break;
            case 3:
            // A guess: a tap on the full player's cover plays or pauses, as its play button does.
            case 5:
            case 7:
                PlaybackState.togglePlay(context);
                break;
            default:
                PlaybackState.playNext(context);
                break;
        }
        return Unit.INSTANCE;
    }
}
