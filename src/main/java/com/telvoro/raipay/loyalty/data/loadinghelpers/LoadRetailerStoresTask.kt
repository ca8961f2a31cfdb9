/*
 * Runs a blocking store lookup for one retailer. The optional search text, coordinates and paging
 * values are given to the constructor and read when the task is invoked.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRetailerStore

class LoadRetailerStoresTask(
    private val retailerId: String,
    private val searchtext: String?,
    private val latitude: Float?,
    private val longitude: Float?,
    private val pageIndex: Int?,
    private val pageSize: Int?,
) :
    () -> ArrayList<BssRetailerStore>? {
    override fun invoke(
    ): ArrayList<BssRetailerStore>? {
        // Every nullable filter and paging value is forwarded unchanged, so a null here means that
        // argument is left out of the query.
        val storesRequest =
            BssBase.bssWebservice.getRetailerStoresSync(
                retailerId,
                searchtext,
                latitude,
                longitude,
                pageIndex,
                pageSize
            )
        return storesRequest.body()
    }
}
