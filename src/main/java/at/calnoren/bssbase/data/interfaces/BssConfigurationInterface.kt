package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssConfiguration
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Interface for telling retrofit what structure the url address has including the method GET.
 */
interface BssConfigurationInterface {

    /**
     * The caller supplies the headers on each request, and none are fixed by annotation here.
     */
    @GET("/v1/configurations")
    fun getConfigurationArrayList(@HeaderMap headers: Map<String, String>): Call<ArrayList<BssConfiguration>>
}
