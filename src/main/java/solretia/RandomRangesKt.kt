package solretia

internal fun RandomJVM(seed: Int): Vv = eBr(seed, seed shr 31)

/**
 * Splits the seed into its low 32 bits and its high 32 bits.
 */
internal fun RandomJVM(seed: Long): Vv = eBr(seed.toInt(), seed.shr(32).toInt())

/** Returns a random value in the specified range using the provided random. */
internal fun Vv.nextInt(range: aGW): Int {
    if (range.m()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    // Below Int.MAX_VALUE, b() + 1 cannot overflow, so the inclusive range maps to the half-open
    // [l, b + 1).
    if (range.b() < Int.MAX_VALUE) {
        return a(range.l(), range.b() + 1)
    } else if (range.l() > Int.MIN_VALUE) {
        // Shifts the range down one and adds it back; l() - 1 cannot underflow here. Example: [5,
        // MAX] draws from [4, MAX) and then adds 1.
        return a(range.l() - 1, range.b()) + 1
    } else {
        // Only reached when the range spans all of Int, so neither bound can be shifted.
        return c()
    }
}

/** Returns a random value in the specified range using the provided random. */
internal fun Vv.nextLong(range: auH): Long {
    if (range.m()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    // Same bound handling as nextInt, with Long limits.
    if (range.b() < Long.MAX_VALUE) {
        return a(range.l(), range.b() + 1L)
    } else if (range.l() > Long.MIN_VALUE) {
        return a(range.l() - 1L, range.b()) + 1L
    } else {
        return a()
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
