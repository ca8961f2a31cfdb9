/*
 * Function object that returns the same stored SuppliedValue on every call.
 */
package solretia

class ConstantProvider2(internal val value: SuppliedValue) : () -> SuppliedValue {

    override fun invoke(): SuppliedValue {
        return value
    }
}
