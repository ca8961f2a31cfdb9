/*
 * Supplier function that returns null every time it is invoked.
 */
package solretia

public object NullSupplier2 : LambdaBase<SuppliedValue?>(0), () -> SuppliedValue? {
    override fun invoke(): SuppliedValue? = null
}
