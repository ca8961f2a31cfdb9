package solretia

/**
 * Factory for [Color2] instances.
 */
class ColorFactory private constructor() {
    /**
     * The constructor is private, so calling create needs an existing instance. The arguments are
     * passed through unchanged.
     */
    fun create(r: Long, g: Long, b: Long): Color2 {
        return Color2(r, g, b)
    }
}
