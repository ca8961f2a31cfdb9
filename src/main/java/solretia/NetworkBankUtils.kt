/*
 * Converts a NetworkBank to its code string and back, passing null through.
 */
package solretia

import bank.telvoro.mobilepay.network.model.NetworkBank

object NetworkBankUtils {

    @JvmStatic
    fun toCode(bank: NetworkBank?): String? = bank?.code

    @JvmStatic
    fun fromCode(code: String?): NetworkBank? = code?.let { NetworkBank.valueOfCode(it) }
}
