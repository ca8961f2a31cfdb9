package solretia

import bank.telvoro.mobilepay.network.model.CardTokenization
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a card's token list as JSON text in one column of the card table; null maps to null.
 */
object TokenizationConverter {
    private val listType = object : TypeToken<List<CardTokenization>>() {}.type

    @JvmStatic
    fun fromTokenization(tokenizations: List<CardTokenization>?): String? =
        tokenizations?.let { Gson().toJson(it, listType) }

    @JvmStatic
    fun fromString(json: String?): List<CardTokenization>? =
        json?.let { Gson().fromJson<List<CardTokenization>>(it, listType) }
}
