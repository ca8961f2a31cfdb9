package solretia

/**
 * Immutable description of an orientation (flip + rotation).
 */
class Orientation(
    val isFlipped: Boolean,
    val rotationDegrees: Int
) {
    companion object {
        /**
         * JvmField exposes DEFAULT to Java as a plain static field: not flipped, zero rotation.
         */
        @JvmField
        val DEFAULT = Orientation(isFlipped = false, rotationDegrees = 0)
    }
}
