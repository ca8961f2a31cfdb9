/*
 * Maps between Kotlin's DurationUnit and Java's TimeUnit in both directions, and converts amounts
 * from one unit to another by delegating to TimeUnit.convert.
 */
package solretia

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit as timeUnitOf

fun DurationUnit.toTimeUnit(): TimeUnit = timeUnitOf()

/**
 * The when lists each TimeUnit constant, so it needs no else branch.
 */
fun TimeUnit.toDurationUnit(): DurationUnit =
    when (this) {
        TimeUnit.NANOSECONDS -> DurationUnit.NANOSECONDS
        TimeUnit.MICROSECONDS -> DurationUnit.MICROSECONDS
        TimeUnit.MILLISECONDS -> DurationUnit.MILLISECONDS
        TimeUnit.SECONDS -> DurationUnit.SECONDS
        TimeUnit.MINUTES -> DurationUnit.MINUTES
        TimeUnit.HOURS -> DurationUnit.HOURS
        TimeUnit.DAYS -> DurationUnit.DAYS
    }

fun Double.convertDouble(
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Double =
    with(targetUnit.timeUnitOf()) {
        // This counts target units in one source unit. For SECONDS to MILLISECONDS it is 1000, so
        // 2.5 becomes 2500.0. A coarser target truncates the count to 0, which sends the call to
        // the else branch.
        val scale = convert(1, sourceUnit.timeUnitOf())
        if (scale > 0) {
            this@convertDouble * scale
        } else {
            // Target unit is coarser than the source unit: divide by the inverse scale.
            this@convertDouble / sourceUnit.timeUnitOf().convert(1, this)
        }
    }

fun Long.convertLongAlt(
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Long =
    targetUnit.timeUnitOf().convert(this, sourceUnit.timeUnitOf())

/**
 * TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or Long.MIN_VALUE on
 * overflow.
 */
fun Long.convertLong(
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Long =
    targetUnit.timeUnitOf().convert(this, sourceUnit.timeUnitOf())
