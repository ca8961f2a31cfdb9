package solretia

import bank.telvoro.mobilepay.network.model.CardProfile
import com.google.gson.Gson

object CardProfileJson {

    @JvmStatic
    fun toJson(profile: CardProfile?): String? =
        profile?.let { Gson().toJson(it) }

    @JvmStatic
    fun fromJson(json: String?): CardProfile? =
        json?.let { Gson().fromJson(it, CardProfile::class.java) }

}
