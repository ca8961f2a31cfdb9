/*
 * Fetches filtered items as a Call or an Observable7, loads single items and redemption
 * information from caller-given URLs, and posts redeem and lottery actions for one item. The list
 * element type is a nullable BssItem, so callers must skip null entries. Each action path takes
 * the item id as a URL-encoded segment.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssChaChingTransactionSummary
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLotteryParticipantResource
import at.calnoren.bssbase.data.entities.BssRedeemedCouponResponse
import at.calnoren.bssbase.data.entities.BssRedemptionInformation
import solretia.Observable7
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Interface for telling retrofit what structure the url addresses have including the methods GET and POST.
 */
interface BssItemInterface {

    @GET("/v1/items/filtered")
    fun getItemArrayList(@QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<ArrayList<BssItem?>>

    /**
     * Same query as getItemArrayList; only the return wrapper differs.
     */
    @GET("/v1/items/filtered")
    fun getItemObservable(@QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Observable7<ArrayList<BssItem?>>

    @GET
    fun getItem(@Url path: String, @HeaderMap headers: Map<String, String>): Call<BssItem>

    @POST("/v1/items/{itemId}/goodie/redeem")
    fun redeemGoodie(@Path("itemId") itemId: String, @HeaderMap headers: Map<String, String>): Call<BssChaChingTransactionSummary>

    /**
     * Among the actions, only coupon redemption also sends query parameters, and it returns a
     * BssRedeemedCouponResponse.
     */
    @POST("/v1/items/{itemId}/coupon/redeem")
    fun redeemCoupon(@Path("itemId") itemId: String, @QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<BssRedeemedCouponResponse>

    /**
     * The participant resource goes as the request body, and only the status reports the outcome.
     */
    @POST("/v1/items/{itemId}/offlinelottery/participate")
    fun participateOfflineLottery(@Path("itemId") itemId: String, @HeaderMap headers: Map<String, String>, @Body receipt: BssLotteryParticipantResource): Call<Void>

    @GET
    fun getRedemptionInformation(@Url path: String, @HeaderMap headers: Map<String, String>): Call<BssRedemptionInformation>
}
