package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssSetting
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/** The user's settings kept by the backend (card order, hidden cards, ...), one value per key. */
interface BssSettingInterface {
    @GET("/v1/settings")
    fun getSettings(@HeaderMap headers: Map<String, String>): Call<ArrayList<BssSetting>>

    @GET("/v1/settings/{key}")
    fun getSetting(@Path("key") key: String, @HeaderMap headers: Map<String, String>): Call<BssSetting>

    @PUT("/v1/settings/{key}")
    fun setSetting(@Path("key") key: String, @Body setting: BssSetting, @HeaderMap headers: Map<String, String>): Call<Void>
}
