/*
 * A single shared zero-argument lambda whose call does nothing.
 */
package solretia

object EmptyActionLambda2 : LambdaBase<Unit>(0), () -> Unit {
    override operator fun invoke() = Unit
}
