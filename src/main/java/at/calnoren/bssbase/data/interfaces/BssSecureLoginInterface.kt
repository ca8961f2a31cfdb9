package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssUsernamePassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BssSecureLoginInterface {
    /** Logs into the card's security extension; the answer is the activated card. */
    @POST("/v1/cards/{id}/secure/login")
    fun login(@Path("id") cardId: String, @Body credentials: BssUsernamePassword, @HeaderMap headers: Map<String, String>): Call<BssCard>
}
