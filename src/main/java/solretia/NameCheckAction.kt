package solretia

/**
 * Lambda taking a string argument without acting on it.
 */
object NameCheckAction : LambdaBase<Any?>(1), (Any?) -> Any? {
    /**
     * A null or non-String argument throws ClassCastException; otherwise always returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        checkName(p1 as String)
        return Unit
    }

    fun checkName(name: String) {
    }
}
