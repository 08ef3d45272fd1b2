/*
 * MediaClock that answers from a renderer's media clock once enableRenderer registers one, and
 * from a StandaloneClock otherwise. Playback parameters set here go to the renderer clock first
 * and are then copied to the standalone clock, so a renderer enabled later starts with them.
 */
package unnamed;

import android.content.Context;

public final class RendererClockSelector implements MediaClock {
    public final Object clockSource;
    /** The standalone clock, or the application context when built from a context. */
    public final Object standaloneClock;
    public Object rendererClock;
    public Object rendererInfo;
    /**
     * Chooses which clock getPositionUs and isEnded read; only the ClockProvider constructor sets
     * it, and enableRenderer leaves it unchanged.
     */
    public boolean useStandaloneClock;
    public boolean started;
    public RendererClockSelector(ClockProvider clockSource) {
        this.clockSource = clockSource;
        final StandaloneClock clock = new StandaloneClock();
        clock.playbackParameters = PlaybackParameters.DEFAULT;
        standaloneClock = clock;
        useStandaloneClock = true;
    }
    public RendererClockSelector(Context context, ContextClient clockSource) {
        standaloneClock = context.getApplicationContext();
        this.clockSource = clockSource;
        rendererClock = DefaultState.INSTANCE;
    }
    @Override public long getPositionUs() {
        if (useStandaloneClock) {
            return ((StandaloneClock) standaloneClock).getPositionUs();
        } else {
            final MediaClock clock = (MediaClock) rendererClock;
            return clock.getPositionUs();
        }
    }
    @Override public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (rendererClock != null) {
            ((MediaClock) rendererClock).setPlaybackParameters(playbackParameters);
            // The renderer clock may adjust the parameters, so its reported values, not the
            // requested ones, are stored in the standalone clock.
            playbackParameters = ((MediaClock) rendererClock).getPlaybackParameters();
        }
        ((StandaloneClock) standaloneClock).setPlaybackParameters(playbackParameters);
    }
    @Override public PlaybackParameters getPlaybackParameters() {
        // Any set rendererClock wins here, regardless of useStandaloneClock.
        if (rendererClock != null) {
            return ((MediaClock) rendererClock).getPlaybackParameters();
        } else {
            return ((StandaloneClock) standaloneClock).playbackParameters;
        }
    }
    @Override public boolean isEnded() {
        if (useStandaloneClock) {
            return false;
        } else {
            return ((MediaClock) rendererClock).isEnded();
        }
    }
    public void enableRenderer(Renderer renderer) throws ExoPlaybackException {
        final MediaClock rendererMediaClock = renderer.getMediaClock();
        // No clock, or the clock already registered, leaves everything as it is, so enabling the
        // same renderer twice changes nothing.
        if (rendererMediaClock == null || rendererMediaClock == rendererClock) {
            return;
        }
        // A second, different renderer clock is rejected while one is registered.
        if (rendererClock != null) {
            throw new ExoPlaybackException(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
        }
        this.rendererClock = rendererMediaClock;
        this.rendererInfo = renderer;
        final PlaybackParameters parameters = ((StandaloneClock) standaloneClock).playbackParameters;
        // Seeds the new renderer clock with the standalone clock's parameters so the current
        // playback parameters carry over.
        rendererMediaClock.setPlaybackParameters(parameters);
    }
}
