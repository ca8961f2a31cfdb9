package solretia

/**
 * The verifier data a PIN check signs for a card request: the parts in order, one after the other.
 */
fun buildKey(vararg parts: String): String = parts.joinToString("")
