package solretia

/**
 * invoke delegates to run, so both entry points pop the back stack up to destination id 0.
 */
object DismissAction4 : (CardEvent3) -> Unit {
    override fun invoke(p1: CardEvent3) {
        run(p1)
    }

    fun run(event: CardEvent3) {
        event.popUpTo(0)
    }
}
