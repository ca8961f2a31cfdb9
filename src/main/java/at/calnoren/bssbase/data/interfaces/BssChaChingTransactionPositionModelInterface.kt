package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssChaChingTransactionPositionModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Interface for telling retrofit what structure the url addresses have including the method GET.
 */
interface BssChaChingTransactionPositionModelInterface {

    /**
     * The card id fills {id}, and every query map entry is URL-encoded and appended as a query
     * parameter.
     */
    @GET("/v1/cards/{id}/transactions")
    fun getChaChingTransactionPositionModel(@Path("id") id: String, @QueryMap urlParams: Map<String, String>, @HeaderMap headers: MutableMap<String, String>): Call<BssChaChingTransactionPositionModel>
}
