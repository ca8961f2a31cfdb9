package solretia

/**
 * Accepts any message and does nothing, for callers that need a (String) -> Unit.
 */
object LogMessageAction : (String) -> Unit {

    override fun invoke(message: String) {
        // The value is accepted and ignored.
    }
}
