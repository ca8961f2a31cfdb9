/*
 * Reads the list of countries and sends the selected countries as a list via PUT.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCountry
import at.calnoren.bssbase.data.entities.BssSelectedCountry
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface BssCountriesInterface {
    @GET("/v1/countries")
    fun getCountries(@HeaderMap headers: Map<String, String>): Call<ArrayList<BssCountry>>

    /**
     * An empty list is still sent as the body; nothing is returned beyond the status.
     */
    @PUT("/v1/selectedCountries")
    fun updateSelectedCountries(@Body countries: List<BssSelectedCountry>, @HeaderMap headers: Map<String, String>): Call<Void>
}
