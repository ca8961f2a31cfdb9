package bank.telvoro.mobilepay.network.model

import java.util.Locale

enum class CardType(val type: String) {

    CREDIT("CREDIT"),

    DEBIT("DEBIT");

    val analyticsName: String

    init {
        // Uses the root locale, so "DEBIT" lowercases the same way on every device.
        analyticsName = type.lowercase(Locale.ROOT)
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
