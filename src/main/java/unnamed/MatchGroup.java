/*
 * Pairs a matched string with its index range, and is compared, hashed and printed by both fields
 * together.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once; otherwise other must be a MatchGroup whose value and range
        // are both equal.
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup that = (MatchGroup) other;
                if (value.equals(that.value) && range.equals(that.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times value's hash plus range's hash, so equal groups always hash alike.
        int result = value.hashCode() * 31;
        return range.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
