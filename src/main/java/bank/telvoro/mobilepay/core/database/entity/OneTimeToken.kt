/*
 * Holds a one-time token's pan, expiration, lifetime and verification code, with a creation time
 * that defaults to the moment of construction. toString joins all five fields with StringTable
 * labels. The companion registers the class with StringTable when the companion is initialized.
 */
package bank.telvoro.mobilepay.core.database.entity

import solretia.StringTable
import java.util.Date

/**
 * createdAt takes part in the generated equals and hashCode. Two tokens with identical pan and
 * codes but built a millisecond apart are therefore unequal.
 */
data class OneTimeToken constructor(
    var pan: String? = null,
    var expiration: String? = null,
    var lifetime: String? = null,
    var verificationCode: String? = null,
    var createdAt: Date = Date()
) {

    override fun toString(): String {
        return "${StringTable.lookup(1399)}$pan${StringTable.lookup(1400)}$expiration${StringTable.lookup(1401)}$lifetime${StringTable.lookup(1402)}$verificationCode${StringTable.lookup(1403)}$createdAt${StringTable.lookup(1404)}"
    }

    companion object {

        // Registers this class with the string table
        init {
            StringTable.register(OneTimeToken::class.java, 50)
        }
    }
}
