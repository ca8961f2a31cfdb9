package solretia

/**
 * As a function object, this can be passed directly wherever a CardEvent2 callback is expected.
 */
object CardActionHandler : (CardEvent2) -> Unit {
  override fun invoke(event: CardEvent2) { handle(event) }
  fun handle(event: CardEvent2) {}
}
