package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCardType
import solretia.Observable7
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface BssCardTypeInterface {
    @GET
    fun getBssCardTypeArrayList(@Url path: String, @HeaderMap headers: Map<String, String>): Call<BssCardType>

    /**
     * This is the same request as getBssCardTypeArrayList, returned through Observable7 instead of Call.
     */
    @GET
    fun getBssCardTypeArrayListObservable(@Url path: String, @HeaderMap headers: MutableMap<String, String>): Observable7<BssCardType>
}
