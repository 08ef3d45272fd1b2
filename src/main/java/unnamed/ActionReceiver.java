/*
 * One BroadcastReceiver whose behaviour is chosen by the kind given at construction, with target
 * cast to a different type for each kind. Kind 0 converts the intent with ConfigUtils.fromIntent,
 * using the callback's filter and flags, and hands the result to that callback. Kind 1 passes
 * media button key events into the player's media session. Any other kind hands the work to an
 * executor as a ReceiverTask.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.Objects;

public final class ActionReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ActionReceiver(int index, Object target) {
        super();
        this.kind = index;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        
        switch (i) {
            case 0:
                // Sticky broadcasts replayed at registration are skipped, so the callback only
                // gets broadcasts sent after registering.
                if (!isInitialStickyBroadcast()) {
                    BroadcastCallback callback = (BroadcastCallback) obj;
                    callback.deliver(ConfigUtils.fromIntent(context, intent, callback.filter, callback.flags));
                }
                break;
            case 1:
                if (Objects.equals(intent.getAction(), Intent.ACTION_MEDIA_BUTTON)) {
                    KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // A media button intent without a key event extra is ignored.
                    if (keyEvent != null) {
                        PlayerHost session = (PlayerHost) obj;
                        
                        // 获取存储的 session holder
                        SessionHolder holder = (SessionHolder) session.session.holder;
                        MediaPlayerImpl player = (MediaPlayerImpl) holder.player;
                        
                        player.mediaSession.dispatchMediaButtonEvent(keyEvent);
                    }
                }
                break;
            default:
                ReceiverExecutorHolder holder = (ReceiverExecutorHolder) this.target;
                // The work is passed to the holder's executor as a kind 2 task holding this
                // receiver and the context, so it is not run here.
                holder.executor.execute(new ReceiverTask(2, this, context));
                break;
        }
    }
}
