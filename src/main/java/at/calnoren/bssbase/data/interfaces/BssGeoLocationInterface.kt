/*
 * Sends a geolocation via PUT as a suspend call; returning Response means a non-success status
 * comes back in the result instead of being thrown.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssGeoLocation
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface BssGeoLocationInterface {
    @PUT("/v1/geolocations")
    suspend fun sendGeolocation(@Body geoLocation: BssGeoLocation,
                                @HeaderMap headers: MutableMap<String, String>): Response<ResponseBody>
}
