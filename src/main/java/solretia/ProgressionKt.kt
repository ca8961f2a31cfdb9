package solretia

private fun floorMod(x: Int, y: Int): Int {
    // Kotlin's % keeps the dividend's sign; adding y maps a negative remainder into [0, y) when y
    // > 0.
    val mod = x % y
    return if (mod < 0) mod + y else mod
}

private fun floorMod(x: Long, y: Long): Long {
    val mod = x % y
    return if (mod < 0L) mod + y else mod
}

/**
 * Reducing both values before subtracting keeps the difference within (-step, step), so it cannot
 * overflow.
 */
private fun modDifference(x: Int, y: Int, step: Int) = floorMod(floorMod(x, step) - floorMod(y, step), step)

private fun modDifference(x: Long, y: Long, step: Long) = floorMod(floorMod(x, step) - floorMod(y, step), step)

/**
 * Returns the final element of progression from [first] to [last] with step [step].
 * Returns the [last] if the progression is empty.
 */
fun getProgressionLastElement(first: Int, last: Int, step: Int): Int =
    when {
        // Example: first=0, last=10, step=3 gives 10 - 1 = 9, matching 0, 3, 6, 9.
        step > 0 -> if (first >= last) last else last - modDifference(last, first, step)
        // Example: first=10, last=0, step=-3 gives 0 + 1 = 1, matching 10, 7, 4, 1.
        step < 0 -> if (first <= last) last else last + modDifference(first, last, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

/**
 * Returns the final element of progression from [first] to [last] with step [step].
 * Returns the [last] if the progression is empty.
 */
fun getProgressionLastElement(first: Long, last: Long, step: Long): Long =
    when {
        step > 0 -> if (first >= last) last else last - modDifference(last, first, step)
        step < 0 -> if (first <= last) last else last + modDifference(first, last, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
