package solretia

object SingletonFunction1 : Function1<CardEvent3, Unit> {

  /**
   * Every event goes to report, which drops it, so invoking has no effect.
   */
  override fun invoke(cj: CardEvent3) {
    report(cj)
  }

  // Intentionally does nothing with the event.
  fun report(cj: CardEvent3) {
  }
}
