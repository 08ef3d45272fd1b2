package unnamed;

import android.os.Bundle;

public abstract class DmNotificationParser {
    public static final MutableState notificationState = StateFactory.create(null);

    /**
     * A null bundle or a missing "kind" leaves the state as it was. "dm" with a missing or blank
     * senderId stores null. Any other kind stores OtherTarget.
     */
    public static void parseNotification(Bundle bundle) {
        Object notification;
        String string;
        if (bundle != null && (string = bundle.getString("kind")) != null) {
            if (string.equals("dm")) {
                String string2 = bundle.getString("senderId");
                notification = null;
                if (string2 != null) {
                    if (StringUtils3.isBlank(string2)) {
                        string2 = null;
                    }
                    notification = string2 != null ? new DmTarget(string2) : null;
                }
            } else {
                notification = OtherTarget.INSTANCE;
            }
            notificationState.setValue(notification);
        }
    }
}
