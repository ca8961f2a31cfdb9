package solretia

/**
 * Callback that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Has no side effects and returns Unit; usable wherever a () -> Unit is required.
     */
    override operator fun invoke() {
        perform()
    }

    fun perform() = Unit
}
