/*
 * Reads the card user, their balances and their currencies from fixed paths, and posts a cha-ching
 * contribution whose reply is a balances container.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCardUser
import at.calnoren.bssbase.data.entities.BssCardUserBalancesContainer
import at.calnoren.bssbase.data.entities.BssChaChingTransactionAttributes
import at.calnoren.bssbase.data.entities.BssCurrenciesContainer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Interface for telling retrofit what structure the url addresses of the card user have.
 */
interface BssCardUserInterface {
    @GET("/v1/cardUser")
    fun getCardUser(@HeaderMap headers: Map<String, String>): Call<BssCardUser>

    /**
     * Balances and currencies come wrapped in container types rather than as bare lists.
     */
    @GET("/v1/cardUser/balances")
    fun getCardUserBalances(@HeaderMap headers: Map<String, String>): Call<BssCardUserBalancesContainer>

    @GET("/v1/cardUser/currencies")
    fun getCardUserCurrencies(@HeaderMap headers: Map<String, String>): Call<BssCurrenciesContainer>

    /**
     * Unlike the GETs, this takes a MutableMap of headers and returns the balances container, so
     * callers can take updated balances from the POST's reply.
     */
    @POST("/v1/cardUser/contributions/cha-ching")
    fun contributeChaChing(@Body transactionAttributes: BssChaChingTransactionAttributes, @HeaderMap headers: MutableMap<String, String>): Call<BssCardUserBalancesContainer>
}
