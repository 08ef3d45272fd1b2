package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.text.StringsKt;

public abstract class DmNotificationParser {
    public static final MutableState notificationState = SnapshotStateKt.mutableStateOf(null);

    /**
     * A null bundle or a missing "kind" leaves the state as it was. "dm" with a missing or blank
     * senderId stores null. Any other kind stores OpenNoticesRequest.
     */
    public static void parseNotification(Bundle bundle) {
        Object notification;
        String string;
        if (bundle != null && (string = bundle.getString("kind")) != null) {
            if (string.equals("dm")) {
                String string2 = bundle.getString("senderId");
                notification = null;
                if (string2 != null) {
                    if (StringsKt.isBlank(string2)) {
                        string2 = null;
                    }
                    notification = string2 != null ? new OpenChatRequest(string2) : null;
                }
            } else {
                notification = OpenNoticesRequest.INSTANCE;
            }
            notificationState.setValue(notification);
        }
    }
}
