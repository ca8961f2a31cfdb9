/*
 * Zero-argument singleton callback whose invoke delegates to noOp, which does nothing.
 */
package solretia

public object NoOpAction39 : LambdaBase<Unit>(0), () -> Unit {
  public override fun invoke() {
    noOp()
  }

  public fun noOp() {
  }
}
