package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.entities.BssRetailerStore
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** A retailer of a card type and its stores (store finder). */
interface BssRetailerInterface {
    @GET("/v1/retailers/{id}")
    fun getRetailer(@Path("id") id: String, @HeaderMap headers: Map<String, String>): Call<BssRetailer>

    @GET("/v1/retailers/{id}/stores")
    fun getRetailerStores(@Path("id") id: String, @QueryMap params: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<ArrayList<BssRetailerStore>>
}
