/*
 * Adds incrementBy to its value before returning it, so start itself is never returned: with start
 * 1 and step 0.5, calls yield 1.5, then 2.0.
 */
package solretia

class IncrementingFloat(start: Float, incrementBy: Float) : DimensionProvider2 {
    private var firstFrame = false
    private val increment: Float = incrementBy
    private var value: Float = start

    override fun dimension(): Float {
        // firstFrame is never set to true in this class, so every call increments.
        if (!firstFrame) {
            value += increment
        }

        return value
    }
}
