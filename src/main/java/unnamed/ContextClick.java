package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dock's player buttons: kind 2 the previous track, 3 play/pause, 4 the next track. */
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
                PlaybackState.playPrevious(context);
                break;
            case 3:
                PlaybackState.togglePlay(context);
                break;
            default:
                PlaybackState.playNext(context);
                break;
        }
        return Unit.INSTANCE;
    }
}
