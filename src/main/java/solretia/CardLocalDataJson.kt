/*
 * Converts CardLocalData to and from JSON text through Gson.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardLocalData
import com.google.gson.Gson

object CardLocalDataJson {

    @JvmStatic
    fun toJson(data: CardLocalData?): String? =
        data?.let { Gson().toJson(it) }

    /**
     * Null input returns null, and each call builds a new Gson instance.
     */
    @JvmStatic
    fun fromJson(json: String?): CardLocalData? =
        json?.let { Gson().fromJson(it, CardLocalData::class.java) }

}
