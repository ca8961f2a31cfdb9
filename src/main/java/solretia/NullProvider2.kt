/*
 * A stateless zero-argument function object whose invoke returns null every time.
 */
package solretia

object NullProvider2 : LambdaBase<NullableValue?>(0), () -> NullableValue? {
    override fun invoke(): NullableValue? = null
}
