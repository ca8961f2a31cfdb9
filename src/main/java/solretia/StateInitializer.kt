package solretia

/**
 * Fits where a scope initializer lambda is expected. invoke only delegates.
 */
object StateInitializer : (ClickToPayScope) -> Unit {
    override fun invoke(scope: ClickToPayScope) {
        initializeviewStates(scope)
    }

    fun initializeviewStates(scope: ClickToPayScope) {
        // No action is taken for the given scope.
    }
}
