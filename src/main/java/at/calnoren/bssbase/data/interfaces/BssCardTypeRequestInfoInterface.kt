/*
 * Fetches a BssCardTypeRequestInfo from a caller-supplied URL; each headers entry is sent as one
 * request header.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface BssCardTypeRequestInfoInterface {
    @GET
    fun getBssCardTypeRequestInfo(
            @Url path: String,
            @HeaderMap headers: Map<String, String>
    ): Call<BssCardTypeRequestInfo>
}
