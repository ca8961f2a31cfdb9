package solretia

/**
 * As a data class, equality and hashing compare both action and key.
 */
data class KeyedAction(val action: ResultSupplier<Unit>, val key: String)
