/*
 * Formats times in the device's zone. dayKey turns a time into a yyyy-MM-dd key, and dayLabel
 * turns such a key back into a readable label. timeFormat gives the clock time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Day keys (yyyy-MM-dd in the device's zone), their labels and the clock time of chat messages. */
public final class DateFormats {
    /**
     * The zone is read once, when the class loads.
     */
    public static final TimeZone timeZone = TimeZone.getDefault();
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /**
     * Kept private and locked inside dayKey, because a SimpleDateFormat instance holds mutable
     * state.
     */
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormats() {
    }

    public static String dayKey(long time) {
        synchronized (dayFormat) {
            return dayFormat.format(new Date(time));
        }
    }

    /** 今天, 昨天, M月d日 within this year, else yyyy年M月d日. */
    public static String dayLabel(String key) {
        Calendar today = Calendar.getInstance(timeZone);
        if (key.equals(dayKey(today.getTimeInMillis()))) {
            return "今天";
        }
        // Steps the calendar back one day. Yesterday's key comes from the same formatter, so both
        // comparisons use the same zone.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (key.equals(dayKey(today.getTimeInMillis()))) {
            return "昨天";
        }
        // The key must have three dash-separated parts, or indexing and parseInt throw. parseInt
        // drops leading zeros, so a month part of 03 reads as 3.
        String[] parts = key.split("-");
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        if (Integer.parseInt(parts[0]) == Calendar.getInstance(timeZone).get(Calendar.YEAR)) {
            return month + "月" + day + "日";
        }
        return parts[0] + "年" + month + "月" + day + "日";
    }
}
