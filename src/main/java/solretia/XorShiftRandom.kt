/*
 * Xorshift generator over five Int words plus a counter that grows by 362437 on every step and is
 * added to each output.
 */
package solretia

import java.io.Serializable

/** Xorshift random generator algorithm. */
class XorShiftRandom(x: Int, y: Int, z: Int, w: Int, v: Int, addend: Int) :
    kotlin.random.Random(), Serializable {

    private var state0 = x
    private var state1 = y
    private var state2 = z
    private var state3 = w
    private var state4 = v
    private var counter = addend


    init {
        // An all-zero state would only ever produce zeros, so it is rejected. After that, 64
        // outputs are discarded to mix the seed.
        require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }
        for (i in 0 until 64) nextInt()
    }

    /**
     * Passes the require check for any seeds: if seed1 is 0, seed1.inv() is -1.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun nextInt(): Int {
        var t = state0
        val s = state4

        state0 = state1
        state1 = state2
        state2 = state3
        state3 = s

        t = t xor (t ushr 2)
        state4 = t xor (t shl 1) xor s xor (s shl 4)

        counter += 362437
        return state4 + counter
    }

    override fun nextBits(bitCount: Int) = takeUpperBits(nextInt(), bitCount)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
