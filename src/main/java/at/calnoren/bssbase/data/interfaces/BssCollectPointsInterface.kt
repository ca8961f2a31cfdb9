/*
 * Fetches collect-point card types as a suspend call that returns the body directly and throws on
 * a non-success status.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCPCardTypesModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface BssCollectPointsInterface {

    @GET("/v1/collect-points/cardtypes")
    suspend fun getCollectPointsCardTypes(@QueryMap urlParams: Map<String, String>, @HeaderMap headers: Map<String, String>): BssCPCardTypesModel
}
