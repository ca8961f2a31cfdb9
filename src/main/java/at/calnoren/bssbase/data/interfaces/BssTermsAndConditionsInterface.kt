package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssTermsAndConditionsInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssTermsAndConditionsInterface {
    /** Withdraws the consent given to the terms in the body. */
    @POST("/v1/termsAndConditions/revoke")
    fun revoke(@Body tacInfo: BssTermsAndConditionsInfo, @HeaderMap headers: Map<String, String>): Call<Void>
}
