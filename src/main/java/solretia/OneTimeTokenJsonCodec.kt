package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken

object OneTimeTokenJsonCodec {
    /**
     * An empty list is written as null and reads back as null.
     */
    @JvmStatic
    fun toJson(list: List<OneTimeToken>?): String? = list?.takeIf { it.isNotEmpty() }?.let { Gson2().toJson(it) }

    @JvmStatic
    fun fromJson(value: String?): List<OneTimeToken>? =
        value?.let { Gson2().fromJson<List<OneTimeToken>>(it, OneTimeTokenList().getType()) }
}
