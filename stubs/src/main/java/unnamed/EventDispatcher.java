// Stands in for Media3's HandlerWrapper as NoisyAudioReceiver uses it: dispatch posts the work to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EventDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void dispatch(Runnable runnable) {
        handler.post(runnable);
    }
}
