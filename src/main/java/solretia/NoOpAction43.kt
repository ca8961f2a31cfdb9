package solretia

/**
 * One shared instance; invoking it has no effect.
 */
object NoOpAction43 : () -> Unit {
    override fun invoke() { /* Do nothing */
    }
}
