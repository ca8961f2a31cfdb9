package solretia

class FlagMatcher(private val mask: Int) : (Enum<*>) -> Boolean {
    override operator fun invoke(entry: Enum<*>): Boolean {
        // Any enum other than Dimensions throws ClassCastException.
        val flag = entry as Dimensions
        // Example: mask 0b0110, flag 0b0100, maskValue 0b0100 gives true.
        return (this.mask and flag.flag) == flag.maskValue
    }
}
