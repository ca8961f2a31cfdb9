/*
 * A one-argument callback that returns null whatever argument it receives.
 */
package solretia

object NullReturningCallback : LambdaBase<Any?>(1), (Any) -> Any? {
  override operator fun invoke(it: Any): Nothing? {
    return null
  }
}
