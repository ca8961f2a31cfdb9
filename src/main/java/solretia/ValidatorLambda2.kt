/*
 * A singleton function object whose invoke forwards each ValidatedValue to validate.
 */
package solretia

internal object ValidatorLambda2 : LambdaBase<Unit>(1), (ValidatedValue) -> Unit {
  override fun invoke(p1: ValidatedValue) {
    validate(p1)
  }

  public fun validate(value: ValidatedValue) {
  }
}
