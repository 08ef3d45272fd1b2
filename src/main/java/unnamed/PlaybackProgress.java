package unnamed;

import kotlinx.coroutines.Job;

/** The dock card's horizontal swipe: its offset in px and the job settling it back. */
public final class PlaybackProgress {
    public final Animatable animation = new Animatable(0.0F);
    public Job job;
}
