package unnamed;

/** A day header row of the chat list, keyed by DateFormats.dayKey. */
public final class DateHeaderItem {
    public final String dayKey;

    public DateHeaderItem(String dayKey) {
        this.dayKey = dayKey;
    }
}
