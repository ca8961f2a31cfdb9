package solretia

import androidx.navigation.NavOptionsBuilder

/**
 * Fits where a scope initializer lambda is expected. invoke only delegates.
 */
object StateInitializer : (NavOptionsBuilder) -> Unit {
    override fun invoke(scope: NavOptionsBuilder) {
        initializeviewStates(scope)
    }

    fun initializeviewStates(scope: NavOptionsBuilder) {
        // No action is taken for the given scope.
    }
}
