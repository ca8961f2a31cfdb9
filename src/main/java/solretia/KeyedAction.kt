package solretia

/**
 * Pairs a no-argument callback with a string key, compared by both.
 */
data class KeyedAction(val action: () -> Unit, val key: String)
