package solretia

import androidx.navigation.NavOptionsBuilder

/**
 * Shared no-op handler for places that require a callback but need no reaction.
 */
internal object ValidatorLambda : (NavOptionsBuilder) -> Unit {

    // Accepts the event without acting on it.
    override fun invoke(event: NavOptionsBuilder) { }
}
