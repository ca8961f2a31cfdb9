/*
 * Wraps a Value as a zero-argument function whose every call returns that stored instance.
 */
package solretia

internal class ValueSupplier(private val value: Value) : LambdaBase<Value>(0), () -> Value {
    override operator fun invoke(): Value {
        return value
    }
}
