/*
 * Wraps one fixed ConstantValue as a no-argument function that returns that same reference on
 * every call.
 */
package solretia

class ConstantProvider(private val value: ConstantValue) : Function0<ConstantValue> {
    override operator fun invoke(): ConstantValue {
        return this.value
    }
}
