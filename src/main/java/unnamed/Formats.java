package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Post and comment times and counts as the detail screen shows them. */
public final class Formats {
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private Formats() {
    }

    public static String relativeTime(long time) {
        synchronized (timeFormat) {
            return timeFormat.format(new Date(time));
        }
    }

    public static String compactCount(int count) {
        return String.valueOf(count);
    }
}
