package bank.telvoro.mobilepay.network.model

import java.util.Locale

enum class CardType(val type: String) {

    CREDIT("CREDIT"),

    DEBIT("DEBIT");

    val analyticsName: String

    init {
        // Uses the device's default locale, so in a Turkish locale "DEBIT" lowercases with a
        // dotless i.
        analyticsName = type.lowercase(Locale.getDefault())
    }

    companion object {

        private val byType = entries.associateBy { it.type }

        /**
         * Matching is exact and case-sensitive; "credit" or an unknown string returns null.
         */
        @JvmStatic
        fun valueOfType(type: String): CardType? = byType[type]

    }
}
