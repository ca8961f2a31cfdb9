package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken

object OneTimeTokenJsonCodec {
    /**
     * An empty list is written as null and reads back as null.
     */
    @JvmStatic
    fun toJson(list: List<OneTimeToken>?): String? = list?.takeIf { it.isNotEmpty() }?.let { Json().toJson(it) }

    @JvmStatic
    fun fromJson(value: String?): List<OneTimeToken>? =
        value?.let { Json().fromJson<List<OneTimeToken>>(it, OneTimeTokenList().getType()) }
}
