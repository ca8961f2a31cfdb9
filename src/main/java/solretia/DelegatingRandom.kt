package solretia

import java.util.Random

internal class DelegatingRandom(val impl : EnumSelector) : Random() {
    private companion object {
        /**
         * Random is Serializable, so the class declares its own serialVersionUID.
         */
        private const val serialVersionUID: Long = 0
    }

    private var seedSet = false

    /**
     * Every value method below is delegated to impl, so Random's own seeded generator produces
     * nothing.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextInt(): Int = impl.nextIntValue()

    override fun nextInt(bound: Int): Int = impl.nextIntBounded(bound)

    override fun nextBoolean(): Boolean = impl.nextBool()

    override fun nextLong(): Long = impl.nextLongValue()

    override fun nextFloat(): Float = impl.nextFloatValue()

    override fun nextDouble(): Double = impl.nextDoubleValue()

    override fun nextBytes(bytes: ByteArray) {
        impl.fillBytes(bytes)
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
