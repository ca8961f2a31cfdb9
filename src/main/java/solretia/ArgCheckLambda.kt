/*
 * Single-argument function that accepts any CardSide and always returns true.
 */
package solretia

internal object ArgCheckLambda : LambdaBase<Boolean>(1), (CardSide) -> Boolean {
    override fun invoke(side: CardSide): Boolean = true
}
