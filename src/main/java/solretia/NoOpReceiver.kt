package solretia

/**
 * Ignores its argument and returns null.
 */
object CnRegister : (Any?) -> Nothing? {
    /**
     * Always returns null. The Nothing? return type lets it stand in for any function that returns
     * a nullable result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
