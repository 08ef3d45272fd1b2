// Stands in for Media3's Util.scaleLargeValue (value * multiplier / divisor without overflow, rounded as asked) and Util.msToUs.
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long rescale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    /** Milliseconds as microseconds; C.TIME_UNSET stays unset. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000L;
    }
}
