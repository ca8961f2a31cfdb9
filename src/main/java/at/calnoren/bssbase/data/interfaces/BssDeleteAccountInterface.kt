package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssAuthResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap

/**
 * Interface for telling retrofit what structure the url address has including the method DELETE.
 */
interface BssDeleteAccountInterface {

    /**
     * Unlike the other DELETE calls, this one parses a BssAuthResponse from the response body.
     */
    @DELETE("/v1/authentication/account")
    fun deleteAccount(@HeaderMap headers: Map<String, String>): Call<BssAuthResponse>
}
