/*
 * Wraps one lazily created java.util.Random to draw bounded doubles, inclusive-range ints, random
 * signs and a gaussian kept inside (-1, 1); nextIntInRange shifts nextIntUpTo by min.
 */
package solretia

import java.util.Random
import kotlin.math.abs

class RandomHelper {
    private val random by lazy {
        Random()
    }

    /**
     * Generate in range [0, max + 1)
     */
    fun nextDoubleBelow(max: Int): Double {
        return random.nextDouble() * (max + 1)
    }

    fun nextIntInRange(min: Int, max: Int, clampedGaussian: Boolean = false): Int {
        return nextIntUpTo(max - min, clampedGaussian) + min
    }

    fun nextIntUpTo(max: Int, clampedGaussian: Boolean = false): Int {
        // Scales |g| in [0, 1) by max + 1 and truncates, so max 4 yields 0..4, weighted toward 0.
        return if (clampedGaussian) {
            (abs(nextClampedGaussian()) * (max + 1)).toInt()
        }
        else {
            random.nextInt(max + 1)
        }
    }

    /**
     * Generate in range (-1, 1), drawing again until the value fits
     */
    fun nextClampedGaussian(): Double {
        val d = random.nextGaussian() / 3
        // Out-of-range draws retry by recursion.
        return if (d > -1 && d < 1) d else nextClampedGaussian()
    }

    /**
     * Generate -1 or 1
     */
    fun nextSign(): Int {
        return if (random.nextBoolean()) 1 else -1
    }
}
