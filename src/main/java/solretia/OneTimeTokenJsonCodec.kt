/*
 * Converts one-time token lists to and from JSON with Gson; null or empty lists encode to null,
 * and null text decodes to null.
 */
package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken
import com.google.gson.Gson

object OneTimeTokenJsonCodec {
    @JvmStatic
    fun toJson(list: List<OneTimeToken>?): String? = list?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) }

    @JvmStatic
    fun fromJson(value: String?): List<OneTimeToken>? =
        value?.let { Gson().fromJson<List<OneTimeToken>>(it, OneTimeTokenList().getType()) }
}
