/*
 * Backs PlatformRandomBase with ThreadLocalRandom. Every call fetches the current thread's
 * generator instead of keeping one, so each calling thread draws from its own generator; nextInt
 * and nextLong throw IllegalArgumentException on an empty or non-positive bound.
 */
package solretia

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource() : PlatformRandomBase() {
    override fun random(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long) = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long) =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double) = ThreadLocalRandom.current().nextDouble(until)
}
