/*
 * A value reference whose two accessors call notSupported and then throw AppException6.
 */
package solretia

open class UnsupportedSupplier : ValueReference() {
    override val reference : crJ get() { notSupported(); throw AppException6() }

    override fun get(): Any? { notSupported(); throw AppException6() }
}
