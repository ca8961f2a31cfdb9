/*
 * Declares the Retrofit HTTP endpoints for a device's loyalty cards and merchants; every path
 * starts with the device id, and the per-card calls add the card id. Each method is a suspend
 * function returning Response, so callers read the status code and error body themselves instead
 * of getting an exception on non-2xx replies.
 */
package bank.raiffeisen.mobilepay.loyalty.data.rest

import bank.telvoro.mobilepay.loyalty.data.addcard.model.CreateLoyaltyCardBody
import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse
import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LoyaltyRestService {

    @POST("api/v1/app-instances/{device-id}/loyalty-cards")
    suspend fun createLoyaltyCard(
        @Path("device-id") deviceId: String,
        @Body requestBody: CreateLoyaltyCardBody
    ): Response<LoyaltyCardResponse>

    @GET("api/v1/app-instances/{device-id}/loyalty-cards")
    suspend fun requestLoyaltyCards(
        @Path("device-id") deviceId: String
    ): Response<List<LoyaltyCardResponse>>

    /**
     * The whole card goes as the body while its id also fills the path; the Void reply type means
     * only the status is used.
     */
    @PUT("api/v1/app-instances/{device-id}/loyalty-cards/{card-id}")
    suspend fun updateLoyaltyCard(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: Long,
        @Body body: LoyaltyCardResponse
    ): Response<Void>

    @DELETE("api/v1/app-instances/{device-id}/loyalty-cards/{card-id}")
    suspend fun deleteLoyaltyCard(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: Long
    ): Response<Void>

    @GET("api/v1/app-instances/{device-id}/merchants/loyalty")
    suspend fun requestMerchants(
        @Path("device-id") deviceId: String
    ): Response<List<LoyaltyMerchantResponse>>

}
