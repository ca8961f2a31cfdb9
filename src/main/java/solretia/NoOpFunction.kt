/*
 * A one-argument function object that discards its argument and always returns null.
 */
package solretia

object NoOpFunction : LambdaBase<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(value: Any?) = null
}
