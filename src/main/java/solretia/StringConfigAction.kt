package solretia

object StringConfigAction : (CardEvent3) -> Unit {
    fun configure(event: CardEvent3) {
    }
    /**
     * Invoking only delegates to configure, so any handling belongs there.
     */
    override fun invoke(event: CardEvent3) {
        configure(event)
    }
}
