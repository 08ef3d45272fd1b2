package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A player action on a song: kind 1 is the full player's 喜欢 / 取消喜欢, which toggles the song among the favourites. */
public final class SongAction implements Function0 {
    public final Track song;
    public final int kind;

    public SongAction(Track song, int kind) {
        this.song = song;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With no song chosen there is nothing to like.
        if (song != null) {
            MusicRepository.INSTANCE.toggleFavourite(song);
        }
        return Unit.INSTANCE;
    }
}
