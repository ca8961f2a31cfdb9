package solretia

class FlagMatcher(private val mask: Int) : (Enum<*>) -> Boolean {
    override operator fun invoke(entry: Enum<*>): Boolean {
        // Any enum other than RegexOption throws ClassCastException.
        val flag = entry as RegexOption
        // Example: mask 0b0110, flag mask 0b0100, value 0b0100 gives true.
        return (this.mask and flag.mask) == flag.value
    }
}
