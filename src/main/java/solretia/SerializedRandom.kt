package solretia

import java.io.Serializable

/**
 * The constructor is private, so no outside code can create instances. Every method below forwards
 * to EmptyHolder3.defaultRandom(), and no random state is kept in this object.
 */
class SerializedRandom private constructor() : EmptyHolder3(), Serializable {
    // Stand-in object returned for serialization.
    private fun getDefault() = SerialSingleton

    /**
     * Each call fetches defaultRandom() anew rather than caching it, so results follow whatever
     * that call returns at the time.
     */
    override fun nextBits(bitCount: Int): Int = EmptyHolder3.defaultRandom().nextBits(bitCount)

    override fun nextInt(): Int = EmptyHolder3.defaultRandom().nextInt()

    override fun nextInt(until: Int): Int = EmptyHolder3.defaultRandom().nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = EmptyHolder3.defaultRandom().nextInt(from, until)

    override fun nextLong(): Long = EmptyHolder3.defaultRandom().nextLong()

    override fun nextLong(until: Long): Long = EmptyHolder3.defaultRandom().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = EmptyHolder3.defaultRandom().nextLong(from, until)

    override fun nextBoolean(): Boolean = EmptyHolder3.defaultRandom().nextBoolean()

    override fun nextDouble(): Double = EmptyHolder3.defaultRandom().nextDouble()

    override fun nextDouble(until: Double): Double = EmptyHolder3.defaultRandom().nextDouble(until)

    override fun nextDouble(from: Double, until: Double): Double =
        EmptyHolder3.defaultRandom().nextDouble(from, until)

    override fun nextFloat(): Float = EmptyHolder3.defaultRandom().nextFloat()

    /**
     * The returned array comes straight from the delegate, along with its fill behaviour.
     */
    override fun nextBytes(array: ByteArray): ByteArray = EmptyHolder3.defaultRandom().nextBytes(array)

    override fun nextBytes(size: Int): ByteArray = EmptyHolder3.defaultRandom().nextBytes(size)

    /**
     * Range checks on fromIndex and toIndex, and any exception for a bad range, are left to the
     * delegate.
     */
    override fun nextBytes(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray =
        EmptyHolder3.defaultRandom().nextBytes(array, fromIndex, toIndex)
}
