package solretia

import java.io.Serializable

/**
 * The constructor is private, so no outside code can create instances. Every method below forwards
 * to kotlin.random.Random.Default, and no random state is kept in this object.
 */
class SerializedRandom private constructor() : kotlin.random.Random(), Serializable {
    // Stand-in object returned for serialization.
    private fun getDefault() = SerialSingleton

    /**
     * Each call goes to Random.Default anew rather than caching it, so results follow whatever
     * that call returns at the time.
     */
    override fun nextBits(bitCount: Int): Int = kotlin.random.Random.Default.nextBits(bitCount)

    override fun nextInt(): Int = kotlin.random.Random.Default.nextInt()

    override fun nextInt(until: Int): Int = kotlin.random.Random.Default.nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = kotlin.random.Random.Default.nextInt(from, until)

    override fun nextLong(): Long = kotlin.random.Random.Default.nextLong()

    override fun nextLong(until: Long): Long = kotlin.random.Random.Default.nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = kotlin.random.Random.Default.nextLong(from, until)

    override fun nextBoolean(): Boolean = kotlin.random.Random.Default.nextBoolean()

    override fun nextDouble(): Double = kotlin.random.Random.Default.nextDouble()

    override fun nextDouble(until: Double): Double = kotlin.random.Random.Default.nextDouble(until)

    override fun nextDouble(from: Double, until: Double): Double =
        kotlin.random.Random.Default.nextDouble(from, until)

    override fun nextFloat(): Float = kotlin.random.Random.Default.nextFloat()

    /**
     * The returned array comes straight from the delegate, along with its fill behaviour.
     */
    override fun nextBytes(array: ByteArray): ByteArray = kotlin.random.Random.Default.nextBytes(array)

    override fun nextBytes(size: Int): ByteArray = kotlin.random.Random.Default.nextBytes(size)

    /**
     * Range checks on fromIndex and toIndex, and any exception for a bad range, are left to the
     * delegate.
     */
    override fun nextBytes(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray =
        kotlin.random.Random.Default.nextBytes(array, fromIndex, toIndex)
}
