/*
 * Posts a BssCreateCardContainer to the requestable cards path; the reply has no body, so callers
 * check only its status.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCreateCardContainer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssCreateCardContainerInterface {
    @POST("/v1/cards/requestable")
    fun send(@Body container: BssCreateCardContainer, @HeaderMap headers: Map<String, String>): Call<Void>
}
