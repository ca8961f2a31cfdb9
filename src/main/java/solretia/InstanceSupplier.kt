package solretia

/**
 * Every invoke() builds a fresh CardSyncHelper, so no instance is shared.
 */
object InstanceSupplier : ResultSupplier<CardSyncHelper> {
    override fun invoke() = CardSyncHelper()
}
