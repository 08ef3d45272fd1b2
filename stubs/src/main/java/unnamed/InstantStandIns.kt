// Stands in for the kotlin-stdlib time helpers the carried Instant copy calls that Java can't reach: Duration's inline-class members (Durations), Instant.fromEpochSeconds over this copy (InstantFactory) and the private ISO formatting helpers (TimeFormatting).
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Durations {
    /** value.toDuration(unit). */
    @JvmStatic
    fun of(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** Duration.toLong(unit); Java passes the duration as its raw long. */
    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    /** The nanoseconds part of Duration.toComponents(seconds, nanoseconds). */
    @JvmStatic
    @JvmName("nanosComponent")
    fun nanosComponent(duration: Duration): Int = duration.toComponents { _: Long, nanoseconds: Int -> nanoseconds }
}

object InstantFactory {
    private const val NANOS_PER_SECOND = 1_000_000_000L

    /** Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment), saturating at MIN and MAX. */
    @JvmStatic
    fun fromEpochSeconds(epochSeconds: Long, nanosecondAdjustment: Int): Instant {
        val adjustment = nanosecondAdjustment.toLong()
        val carry = Math.floorDiv(adjustment, NANOS_PER_SECOND)
        val seconds = epochSeconds + carry
        if ((epochSeconds xor seconds) < 0 && (epochSeconds xor carry) >= 0) {
            return if (epochSeconds > 0) Instant.MAX else Instant.MIN
        }
        return when {
            seconds < Instant.MIN.seconds -> Instant.MIN
            seconds > Instant.MAX.seconds -> Instant.MAX
            else -> Instant(Math.floorMod(adjustment, NANOS_PER_SECOND).toInt(), seconds)
        }
    }
}

object TimeFormatting {
    @JvmField
    val POWERS_OF_TEN = intArrayOf(1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000)

    /** Appends number to builder with at least two digits. */
    @JvmStatic
    fun appendTwoDigits(target: StringBuilder, builder: StringBuilder, number: Int) {
        if (number < 10) builder.append('0')
        builder.append(number)
    }
}
