/*
 * Private helpers that pass either a value or FailureFactory.create of a Throwable to drD.a.
 */
package solretia

public class ResultHelper private constructor() {
  private fun <T> success(value: T): Any = drD.a(value)

  private fun <T> failure(exception: Throwable): Any = drD.a(FailureFactory.create(exception))
}
