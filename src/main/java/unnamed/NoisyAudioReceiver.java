/*
 * Watches for the platform broadcast sent when audio output is about to become noisy, and answers
 * it by dispatching an IndexedRunnable built from this receiver. The dispatch happens only for
 * that action. The owner and session are kept on the receiver, so the dispatched runnable can
 * reach them through this object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final EventDispatcher dispatcher;
    public final AudioSessionHost owner;
    public final SurfaceCallbacks session;

    public NoisyAudioReceiver(AudioSessionHost owner, EventDispatcher dispatcher, SurfaceCallbacks session) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.session = session;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action is simply ignored, with no exception.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // The runnable gets this receiver, not its fields, so it reads owner and session only
            // when it runs.
            IndexedRunnable indexedRunnable = new IndexedRunnable(5, this);
            dispatcher.dispatch(indexedRunnable);
        }
    }
}
