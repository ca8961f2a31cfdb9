package solretia

/**
 * Fits wherever a (String) -> Unit is required but nothing should happen.
 */
object LogStringAction : (String) -> Unit {
    override fun invoke(s: String) {
        // The value is accepted and ignored.
    }
}
