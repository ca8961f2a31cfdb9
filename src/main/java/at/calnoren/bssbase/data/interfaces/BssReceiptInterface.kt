package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFavorite
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Path
import retrofit2.http.Query

/** Receipts (Hofer) of a card. */
interface BssReceiptInterface {
    @POST("/v1/cards/{cardId}/receipts")
    fun createReceipt(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                      @Body receipt: BssReceiptStub): Call<Void>

    @GET("/v1/cards/{cardId}/receipts/{receiptId}")
    fun getReceiptDetail(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                         @Path("receiptId") receiptId: String): Call<BssReceiptDetail>

    @DELETE("/v1/cards/{cardId}/receipts/{receiptId}")
    fun deleteReceipt(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                      @Path("receiptId") receiptId: String): Call<Void>

    @GET("/v1/cards/{cardId}/receipts/favorites")
    fun getFavoriteReceiptList(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String): Call<ArrayList<BssReceiptDetail>>

    @PUT("/v1/cards/{cardId}/receipts/{receiptId}/favorite")
    fun updateFavoriteStatus(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                             @Path("receiptId") receiptId: String, @Body favorite: BssReceiptFavorite): Call<ArrayList<BssReceiptDetail>>

    @GET("/v1/cards/{cardId}/receipts/searchSuggestions")
    fun getSearchSuggestions(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                             @Query("searchString") searchString: String): Call<ArrayList<String>>

    /** A page of the card's receipts, newest first, starting after startId when given. */
    @GET("/v1/cards/{cardId}/receipts")
    fun getReceiptList(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                       @QueryMap params: Map<String, String>): Call<ArrayList<BssReceipt>>

    @GET("/v1/cards/{cardId}/receipts/search")
    fun searchReceipts(@HeaderMap headers: Map<String, String>, @Path("cardId") cardId: String,
                       @Query("searchString") searchString: String): Call<ArrayList<BssReceipt>>
}
