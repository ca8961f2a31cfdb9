package solretia

import bank.telvoro.mobilepay.network.model.CardLocalData

object CardLocalDataJson {

    @JvmStatic
    fun toJson(data: CardLocalData?): String? =
        data?.let { Gson2().toJson(it) }

    @JvmStatic
    fun fromJson(json: String?): CardLocalData? =
        json?.let { Gson2().fromJson(it, CardLocalData::class.java) }

}
