package solretia

class FlagMaskPredicate(private val mask: Int) : (Enum<*>) -> Boolean {
    override fun invoke(e: Enum<*>): Boolean {
        val dimension = e as Dimensions
        // Throws unless e is a Dimensions. Example: mask 0b0110 and maxValue 0b0011 give 0b0010,
        // which is true only for minValue 0b0010.
        return (mask and dimension.maxValue) == dimension.minValue
    }
}
