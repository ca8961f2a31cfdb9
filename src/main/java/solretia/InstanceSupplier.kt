/*
 * Supplies a fresh CardSyncHelper on every invocation, as a function object.
 */
package solretia

object InstanceSupplier : () -> CardSyncHelper {
    override fun invoke() = CardSyncHelper()
}
