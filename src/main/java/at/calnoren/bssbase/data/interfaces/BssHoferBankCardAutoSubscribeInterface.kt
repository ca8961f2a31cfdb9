/*
 * Reads and updates the auto-subscribe setting of one card's bank cards, both on the same secure
 * path keyed by card id.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.receipt.BssHoferBankCardAutoSubscribe
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

interface BssHoferBankCardAutoSubscribeInterface {
    /**
     * Headers come before the card id here, so call sites must match this argument order.
     */
    @GET("/v1/cards/{cardId}/secure/bankCards/autoSubscribe")
    fun getAutoSubscribe(
            @HeaderMap headers: MutableMap<String, String>,
            @Path(value = "cardId") cardId: String): Call<BssHoferBankCardAutoSubscribe>

    /**
     * The PUT sends the whole BssHoferBankCardAutoSubscribe as the body and returns nothing.
     */
    @PUT("/v1/cards/{cardId}/secure/bankCards/autoSubscribe")
    fun updateAutoSubscribe(
            @HeaderMap headers: MutableMap<String, String>,
            @Path(value = "cardId") cardId: String,
            @Body autoSub : BssHoferBankCardAutoSubscribe): Call<Void>
}
