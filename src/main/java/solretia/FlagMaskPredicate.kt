package solretia

class FlagMaskPredicate(private val mask: Int) : (Enum<*>) -> Boolean {
    override fun invoke(e: Enum<*>): Boolean {
        val dimension = e as RegexOption
        // Throws unless e is a RegexOption. Example: mask 0b0110 and option mask 0b0011 give 0b0010,
        // which is true only for option value 0b0010.
        return (mask and dimension.mask) == dimension.value
    }
}
