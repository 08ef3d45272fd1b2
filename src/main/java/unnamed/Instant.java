/*
 * A point on the UTC timeline stored as epoch seconds plus a nanosecond part, limited to the range
 * from MIN to MAX. Instances order by seconds and then nanos, and equality and hashing use both
 * values. plusSeconds adds a duration and saturates to MIN or MAX when the long sum overflows.
 * toString writes an ISO-8601 style UTC string by converting the day count to a civil date by
 * hand.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class Instant
    implements Comparable, Serializable {
   public static final Instant MIN = new Instant(0, -31557014167219200L);
   public static final Instant MAX = new Instant(999999999, 31556889864403199L);
   public final long seconds;
   public final int nanos;

   /**
    * Rejects seconds outside the MIN..MAX range through CoroutineLog.illegalArgument; nanos are
    * stored as given.
    */
   public Instant(int nanos, long seconds) {
      super();
      this.seconds = seconds;
      this.nanos = nanos;
      if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
         CoroutineLog.illegalArgument("Instant exceeds minimum or maximum instant");
         throw null;
      }
   }

   public int compareTo(Object other) {
      return this.compareInstant((Instant)other);
   }

   public final int compareInstant(Instant other) {
      int bySeconds = Intrinsics.compare(this.seconds, other.seconds);
      // Seconds decide the order first; nanos only break ties.
      return bySeconds != 0 ? bySeconds : Intrinsics.compare(this.nanos, other.nanos);
   }

   public final Instant plusSeconds(long seconds) {
      Duration.Companion companion = Duration.Companion;
      // The argument is split through Durations into whole seconds and a leftover nanosecond part.
      long secondsToAdd = Durations.toLong(seconds, DurationUnit.SECONDS);
      int nanosToAdd = Durations.nanosComponent(seconds);
      // A zero duration returns this same instance.
      if (secondsToAdd == 0L && nanosToAdd == 0) {
         return this;
      } else {
         long epochSecond = this.seconds;
         long newEpochSecond = epochSecond + secondsToAdd;
         // the sum overflowed when its sign differs from two operands of equal sign
         if ((epochSecond ^ newEpochSecond) < 0L && (secondsToAdd ^ epochSecond) >= 0L) {
            // The overflow direction follows the argument's sign: positive saturates to MAX,
            // anything else to MIN.
            if (seconds > 0L) {
               return MAX;
            } else {
               return MIN;
            }
         } else {
            return InstantFactory.fromEpochSeconds(newEpochSecond, this.nanos + nanosToAdd);
         }
      }
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Instant) {
            Instant that = (Instant)other;
            if (this.seconds == that.seconds && this.nanos == that.nanos) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      return this.nanos * 51 + Long.hashCode(this.seconds);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      long epochSeconds = this.seconds;
      // floor division of the epoch seconds into days
      long epochDay = epochSeconds / 86400L;
      // Java division truncates toward zero, so a negative time not on a day boundary steps down
      // one day; -1 s gives day 0, then -1.
      if ((epochSeconds ^ 86400L) < 0L && epochDay * 86400L != epochSeconds) {
         epochDay += -1L;
      }

      long secondsRemainder = epochSeconds % 86400L;
      // Branch-free floor modulo: a negative remainder gets 86400 added, so -1 s becomes second
      // 86399, i.e. 23:59:59 on day -1.
      int secondOfDay = (int)(secondsRemainder + (86400L & ((secondsRemainder ^ 86400L) & (-secondsRemainder | secondsRemainder)) >> 63));
      // civil date from the day count, with years starting in March
      long zeroDay = 719468L + epochDay;
      long adjustYears;
      // A negative shifted day count is moved into range by whole 400-year cycles of 146097 days,
      // and the removed years are added back later.
      if (zeroDay < 0L) {
         long adjustCycles = (epochDay + 719469L) / 146097L - 1L;
         adjustYears = adjustCycles * 400L;
         zeroDay += -adjustCycles * 146097L;
      } else {
         adjustYears = 0L;
      }

      // Estimates the March-based year, then subtracts that year's leap-adjusted start day; a
      // negative remainder means the estimate was one year too high.
      long yearEstimate = (400L * zeroDay + 591L) / 146097L;
      long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
      long dayOfYearEstimate = zeroDay - (yearEstimate / 400L + daysBeforeYear);
      if (dayOfYearEstimate < 0L) {
         yearEstimate += -1L;
         long previousDays = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
         dayOfYearEstimate = zeroDay - (yearEstimate / 400L + previousDays);
      }

      long marchYear = yearEstimate + adjustYears;
      int marchDayOfYear = (int)dayOfYearEstimate;
      // Maps the March-based day of year to a month index 0..11 with 0 as March; day 306 gives
      // index 10, month 1 and day 1, i.e. January 1.
      int marchMonth = (marchDayOfYear * 5 + 2) / 153;
      int month = (marchMonth + 2) % 12 + 1;
      int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
      // January and February (indices 10 and 11) belong to the following calendar year.
      int year = (int)(marchYear + marchMonth / 10);
      int hours = secondOfDay / 3600;
      int secondsOfHour = secondOfDay - hours * 3600;
      int minutes = secondsOfHour / 60;
      int secs = secondsOfHour - minutes * 60;
      int absYear = Math.abs(year);
      int zeroDigits = 0;
      // Years below 1000 are padded to four digits by adding 10000 and deleting the leading 1: 42
      // gives "0042", and -42 gives "-0042".
      if (absYear < 1000) {
         StringBuilder yearBuilder = new StringBuilder();
         if (year >= 0) {
            yearBuilder.append(year + 10000);
            yearBuilder.deleteCharAt(0);
         } else {
            yearBuilder.append(year - 10000);
            yearBuilder.deleteCharAt(1);
         }

         builder.append(yearBuilder);
      } else {
         // Positive years of five or more digits get a leading plus sign.
         if (year >= 10000) {
            builder.append('+');
         }

         builder.append(year);
      }

      builder.append('-');
      TimeFormatting.appendTwoDigits(builder, builder, month);
      builder.append('-');
      TimeFormatting.appendTwoDigits(builder, builder, dayOfMonth);
      builder.append('T');
      TimeFormatting.appendTwoDigits(builder, builder, hours);
      builder.append(':');
      TimeFormatting.appendTwoDigits(builder, builder, minutes);
      builder.append(':');
      TimeFormatting.appendTwoDigits(builder, builder, secs);
      int nanos = this.nanos;
      // A zero nanosecond part prints no fraction at all.
      if (nanos != 0) {
         builder.append('.');
         int[] powers;
         // count trailing zero digits of the nanoseconds
         while (true) {
            powers = TimeFormatting.POWERS_OF_TEN;
            int next = zeroDigits + 1;
            if (nanos % powers[next] != 0) {
               break;
            }
            zeroDigits = next;
         }

         // Digits are dropped only in groups of three, so fractions print as 3, 6 or 9 digits.
         // 500000000 ns has 8 trailing zeros, so 6 are dropped, and 500 + 1000 = "1500" loses its
         // leading 1 to give ".500".
         int digitsToDrop = zeroDigits - zeroDigits % 3;
         String fraction = String.valueOf(nanos / powers[digitsToDrop] + powers[9 - digitsToDrop]);
         builder.append(fraction.substring(1));
      }

      return builder.append('Z').toString();
   }
}
