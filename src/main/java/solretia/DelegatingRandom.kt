/*
 * Adapts a Kotlin Random to the java.util.Random API by forwarding each overridden generator
 * method to impl.
 */
package solretia

import java.util.Random

internal class DelegatingRandom(val impl : kotlin.random.Random) : Random() {
    private companion object {
        private const val serialVersionUID: Long = 0
    }

    /**
     * Set by the first setSeed call; the seed value is never passed to impl.
     */
    private var seedSet = false

    /**
     * Inherited java.util.Random methods that build on next(bits) therefore also draw their bits
     * from impl.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextLong(): Long = impl.nextLong()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    // The base constructor calls setSeed once; any later call is rejected.
    override fun setSeed(seed: Long) {
        if (!seedSet) {
            seedSet = true
        } else {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
    }
}
