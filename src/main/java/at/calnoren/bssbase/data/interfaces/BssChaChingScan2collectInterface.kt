/*
 * Submits a scanned scan2collect code for one card and returns a summary of the resulting
 * cha-ching transaction.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssChaChingScan2Collect
import at.calnoren.bssbase.data.entities.BssChaChingTransactionSummary
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BssChaChingScan2collectInterface {
    /**
     * The card id fills the path segment, and the scan object is sent as the request body.
     */
    @POST("/v1/cards/{id}/cha-ching/receipts")
    fun sendChaChingScan2collectQrCode(@Path("id") id: String, @Body scan2Collect: BssChaChingScan2Collect, @HeaderMap headers: Map<String, String>): Call<BssChaChingTransactionSummary>
}
