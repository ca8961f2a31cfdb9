package solretia

/**
 * The private constructor means only code inside this class can create instances.
 */
internal class IntTripleFactory private constructor() {
    fun create(
        h: Int,
        s: Int,
        l: Int,
    ): IntTriple {
        return IntTriple(h, s, l)
    }
}
