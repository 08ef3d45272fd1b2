// Stand-in for Compose UI's PlatformHapticFeedback: performHapticFeedback(type) on the host view (type 0 is LongPress).
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class ViewHapticFeedback {
    public final View view;

    public ViewHapticFeedback(View view) {
        this.view = view;
    }

    public void perform(int type) {
        if (view != null) {
            view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
