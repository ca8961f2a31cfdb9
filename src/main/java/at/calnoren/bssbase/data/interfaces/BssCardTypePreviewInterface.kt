/*
 * Loads card type previews from a caller-given URL with query parameters, either as a Call or as
 * an Observable7 for the same request.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCardTypePreview
import solretia.Observable7
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BssCardTypePreviewInterface {
    @GET
    fun getBssCardTypePreviewArrayList(@Url path: String, @QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<ArrayList<BssCardTypePreview>>

    /**
     * Same request as the Call variant above; only the return wrapper differs.
     */
    @GET
    fun getBssCardTypePreviewArrayListObservable(@Url path: String, @QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Observable7<ArrayList<BssCardTypePreview>>
}
