package unnamed;

import java.util.Comparator;

/** Kind 22: replies in the order they were posted, oldest first. */
public final class ReplyTimeComparator implements Comparator {
    public final int kind;

    public ReplyTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((LongKeyed) a).getPostedAt(), ((LongKeyed) b).getPostedAt());
    }
}
