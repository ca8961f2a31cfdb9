/*
 * Single-argument function that returns its String input unchanged.
 */
package solretia

internal object IdentityStringLambda : LambdaBase<String>(1), (String) -> String {
    override fun invoke(line: String): String = line
}
