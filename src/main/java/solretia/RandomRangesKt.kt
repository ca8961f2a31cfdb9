package solretia

import kotlin.random.Random

internal fun RandomJVM(seed: Int): Random = XorShiftRandom(seed, seed shr 31)

/**
 * Splits the seed into its low 32 bits and its high 32 bits.
 */
internal fun RandomJVM(seed: Long): Random = XorShiftRandom(seed.toInt(), seed.shr(32).toInt())

/** Returns a random value in the specified range using the provided random. */
internal fun Random.nextInt(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    // Below Int.MAX_VALUE, last + 1 cannot overflow, so the inclusive range maps to the half-open
    // [first, last + 1).
    if (range.last < Int.MAX_VALUE) {
        return nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        // Shifts the range down one and adds it back; first - 1 cannot underflow here. Example: [5,
        // MAX] draws from [4, MAX) and then adds 1.
        return nextInt(range.first - 1, range.last) + 1
    } else {
        // Only reached when the range spans all of Int, so neither bound can be shifted.
        return nextInt()
    }
}

/** Returns a random value in the specified range using the provided random. */
internal fun Random.nextLong(range: LongRange): Long {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    // Same bound handling as nextInt, with Long limits.
    if (range.last < Long.MAX_VALUE) {
        return nextLong(range.first, range.last + 1L)
    } else if (range.first > Long.MIN_VALUE) {
        return nextLong(range.first - 1L, range.last) + 1L
    } else {
        return nextLong()
    }
}

/** Returns `floor(log2(value))`. */
internal fun floorLog2(value: Int): Int = 31 - value.countLeadingZeroBits()

/** Takes the highest consecutive [bitCount] bits from [int] using bitwise operations. */
internal fun takeUpperBits(int: Int, bitCount: Int) = (int ushr (32 - bitCount)) and (-bitCount shr 31)

/** Checks values from a range are correct. */
internal fun checkRange(from: Int, until: Int) {
    require(until > from) { emptyRangeMessage(from, until) }
}

/** Checks values from a range are correct. */
internal fun checkRange(from: Long, until: Long) {
    require(until > from) { emptyRangeMessage(from, until) }
}

/** Checks values from a range are correct. */
internal fun checkRange(from: Double, until: Double) {
    require(until > from) { emptyRangeMessage(from, until) }
}

/** Returns an error message for values from a range being incorrect. */
internal fun emptyRangeMessage(from: Any, until: Any): String {
    return "Random range is empty: [$from, $until)."
}
