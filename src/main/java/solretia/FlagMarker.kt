package solretia

object FlagMarker : (CardEvent3) -> Unit {

    /**
     * Only ever sets the flag to true and never clears it, so calling it again has no effect.
     */
    override fun invoke(event: CardEvent3) {
        event.launchSingleTop = true
    }
}
