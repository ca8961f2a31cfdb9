/*
 * Gives each bank a four-letter code and a numeric app id, and looks a bank up by either key.
 */
package bank.telvoro.mobilepay.network.model

import kotlin.jvm.JvmStatic

enum class NetworkBank(val code: String, val appId: Int) {

    TBSK("TBSK", 1),
    RBBG("RBBG", 2),
    RBRO("RBRO", 3),
    RBCZ("RBCZ", 4),
    RBHR("RBHR", 5),
    RBRS("RBRS", 6),
    RBAL("RBAL", 7),
    RBKO("RBKO", 8),
    RBHU("RBHU", 9),
    RBGA("RBGA", 10);

    companion object {
        /**
         * Both maps are filled once, when the companion object initializes. Codes and ids are all
         * distinct, so no entry overwrites another.
         */
        private val BY_CODE: MutableMap<String, NetworkBank> = HashMap()
        private val BY_APP_ID: MutableMap<Int, NetworkBank> = HashMap()

        init {
            for (networkBank in entries) {
                BY_CODE[networkBank.code] = networkBank
                BY_APP_ID[networkBank.appId] = networkBank
            }
        }

        @JvmStatic
        fun valueOfCode(code: String): NetworkBank? {
            // Returns null for an unknown code. Matching is exact and case-sensitive, so "tbsk"
            // finds nothing.
            return BY_CODE[code]
        }

        @JvmStatic
        fun valueOfAppId(appId: Int): NetworkBank? {
            // Returns null for any id outside 1 to 10, for example 0 or 11.
            return BY_APP_ID[appId]
        }
    }
}
