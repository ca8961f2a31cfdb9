package solretia

/**
 * Shared no-op handler for places that require a callback but need no reaction.
 */
internal object ValidatorLambda : (CardEvent3) -> Unit {

    // Accepts the event without acting on it.
    override fun invoke(event: CardEvent3) { }
}
