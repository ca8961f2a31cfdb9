package solretia

/**
 * Overwrites the bytes (secrets handed to the wallet) once they are no longer needed.
 */
fun ByteArray.wipe() = CardBalances.wipe(this)
