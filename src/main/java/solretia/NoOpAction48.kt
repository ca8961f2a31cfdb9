package solretia

/**
 * Stateless singleton for callers that require a callback but need no effect.
 */
object NoOpAction48 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
