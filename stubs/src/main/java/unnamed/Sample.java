// Stand-in for Compose UI's PointerInputChange (PollLambda and AvatarTimelineSync read it as Sample); EffectDispatcher case 7 names it only in a cast.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Sample {
    /** Packed Offset of the wheel scroll, x in the high and y in the low 32 float bits. */
    public long scrollDelta;
    /** Packed Offset of the pointer, x in the high and y in the low 32 float bits. */
    public long position;
    public long uptimeMillis;
    /** The pointer's id, whether it is down now and before, where it was, and whether a handler consumed the change. */
    public long id;
    public boolean pressed;
    public boolean previousPressed;
    public long previousPosition;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
    /** The changes batched into this one, oldest first. */
    public final List<HistoricalChange> historical = new ArrayList<>();

    /** Compose UI's HistoricalChange: a batched wheel scroll and its time. */
    public static final class HistoricalChange {
        public final long uptimeMillis;
        public final long scrollDelta;

        public HistoricalChange(long uptimeMillis, long scrollDelta) {
            this.uptimeMillis = uptimeMillis;
            this.scrollDelta = scrollDelta;
        }
    }
}
