package solretia

import androidx.navigation.NavOptionsBuilder

object SingletonFunction1 : Function1<NavOptionsBuilder, Unit> {

  /**
   * Every event goes to report, which drops it, so invoking has no effect.
   */
  override fun invoke(cj: NavOptionsBuilder) {
    report(cj)
  }

  // Intentionally does nothing with the event.
  fun report(cj: NavOptionsBuilder) {
  }
}
