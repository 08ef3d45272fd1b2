// Stands in for Media3's Util.scaleLargeValue: value * multiplier / divisor without overflow, rounded as asked.
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long rescale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }
}
