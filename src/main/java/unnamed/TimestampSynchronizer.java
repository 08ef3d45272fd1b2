/*
 * Maps incoming media timestamps onto a timeline that starts at a chosen base, and handles values
 * that wrap every 2^33 units. The two conversion methods first unwrap a raw value next to the last
 * seen value, rescale it, and then pass it to resolveTimestamp. On its first call,
 * resolveTimestamp fixes the offset. Long.MIN_VALUE + 1 marks an unset value throughout and passes
 * through unchanged, and every method locks on this object.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampSynchronizer {

    /**
     * Per-thread base value, used only when the base is Long.MAX_VALUE - 1; each calling thread
     * must set it before its first timestamp.
     */
    public final ThreadLocal pendingTimestamp = new ThreadLocal<>();

    public long baseTimestamp;
    /**
     * Stays Long.MIN_VALUE + 1 until the first timestamp arrives, unless the base is
     * Long.MAX_VALUE, which fixes it at 0.
     */
    public long offset;
    public long lastTimestamp;

    public TimestampSynchronizer(long startTimeUs) {
        reset(startTimeUs);
    }

    public final long resolveTimestamp(long timestamp) {
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean hasOffset;
            synchronized (this) {
                // The nested lock on the same object is reentrant, so it cannot deadlock.
                hasOffset = offset != -9223372036854775807L;
            }
            if (!hasOffset) {
                long baseTs = baseTimestamp;
                // Long.MAX_VALUE - 1 means the base timestamp is supplied by the calling thread
                if (baseTs == 9223372036854775806L) {
                    Long pending = (Long) pendingTimestamp.get();
                    // Throws NullPointerException if this thread has not set a pending value.
                    pending.getClass();
                    baseTs = pending;
                }
                // The first timestamp is mapped to the base. With base 1000 and first timestamp
                // 400 the offset is 600, so 400 returns 1000 and a later 500 returns 1100.
                offset = baseTs - timestamp;
                // Wakes any thread waiting on this object's monitor now that an offset exists.
                notifyAll();
            }
            lastTimestamp = timestamp;
            return timestamp + offset;
        }
    }

    public final synchronized long toNearestPts(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastTimestamp != -9223372036854775807L) {
            long lastUs = TimeUtils.rescale(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // The raw value is shifted by the multiple of 2^33 that lands closest to the last
            // value. With last 2^33 + 100 and input 50, wrapped is 1, so the candidates are 50 and
            // 2^33 + 50, and 2^33 + 50 is chosen.
            long wrapped = (lastUs + 4294967296L) / 8589934592L;
            long before = (wrapped - 1) * 8589934592L + timestamp;
            long after = wrapped * 8589934592L + timestamp;
            timestamp = Math.abs(before - lastUs) < Math.abs(after - lastUs) ? before : after;
        }
        return resolveTimestamp(TimeUtils.rescale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long toNotEarlierPts(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastTimestamp != -9223372036854775807L) {
            long lastUs = TimeUtils.rescale(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            long base = lastUs / 8589934592L;
            long before = base * 8589934592L + timestamp;
            long after = (base + 1) * 8589934592L + timestamp;
            // The result is never earlier than the last value. With last 2^33 + 100 and input 50,
            // 2^33 + 50 is too early, so 2 × 2^33 + 50 is used.
            timestamp = before >= lastUs ? before : after;
        }
        return resolveTimestamp(TimeUtils.rescale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getInitialTimestamp() {
        // Both base markers report unset, because neither is a real start time.
        return baseTimestamp == Long.MAX_VALUE || baseTimestamp == 9223372036854775806L ? -9223372036854775807L : baseTimestamp;
    }

    public final synchronized void reset(long timestamp) {
        baseTimestamp = timestamp;
        // A base of Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unchanged;
        // any other base waits for the first timestamp.
        offset = timestamp == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
    }
}
