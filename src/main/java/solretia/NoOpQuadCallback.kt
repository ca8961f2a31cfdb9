/*
 * A four-argument callback whose invoke forwards to handleEvent, which does nothing, so every call
 * returns Unit.
 */
package solretia

object NoOpQuadCallback : LambdaBase<Unit>(4), FourArgFunction<Boolean, Any, Any, Any?, Unit> {

  override operator fun invoke(
    flag: Boolean, first: Any, second: Any, third: Any?
  ) = handleEvent(flag, first, second, third)

  // Ignores all of its arguments.
  fun handleEvent(
    flag: Boolean, first: Any, second: Any, third: Any?
  ): Unit = Unit
}
