/*
 * Function object that returns the SuppliedValue it was built with on every call.
 */
package solretia

class ValueSupplier3(private val value: SuppliedValue) : () -> SuppliedValue {
    override fun invoke(): SuppliedValue = value
}
