/*
 * Loads loyalty promotions as a suspend call that returns the list directly and throws when the
 * status is not successful.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssLoyaltyPromotion
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface BssLoyaltyPromotionInterface {
    @GET("/v1/loyalty/promotions")
    suspend fun getLoyaltyPromotions(
        @QueryMap urlParams: MutableMap<String, String>,
        @HeaderMap headers: MutableMap<String, String>
    ): List<BssLoyaltyPromotion>
}
