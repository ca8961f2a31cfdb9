package solretia

/**
 * Has no effect; fits wherever a no-argument callback is needed.
 */
internal fun noOp() = Unit
