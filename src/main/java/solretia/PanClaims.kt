package solretia

import com.nimbusds.jwt.JWTClaimsSet

/**
 * The claims that carry a recipient card number to the bank: a single claim holding the number,
 * encrypted for the bank's P2P PAN key (JweService.encryptJwe).
 */
internal fun panClaims(cardNumber: String): JWTClaimsSet {
    // Index 2 must be set first, because the other two entries are derived from it.
    val chars = CharArray(3)
    chars[2] = (-6587 xor -6613).toChar()
    chars[1] = (chars[2].code xor 15).toChar()
    chars[0] = (chars[2].code xor 30).toChar()
    return JWTClaimsSet.Builder().claim(String(chars).intern(), cardNumber).build()
}
