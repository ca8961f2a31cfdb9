/*
 * Fetches one retailer by its ID with a blocking call and returns it as a non-null value.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRetailer

class LoadRetailerTask(
    private val retailerID: String,
) : () -> BssRetailer {
    override fun invoke(): BssRetailer {
        val retailerRequest = BssBase.bssWebservice.getRetailerSync(retailerID)
        val retailer = retailerRequest.body()
        // The non-null assertion throws a NullPointerException when the body is null, so an empty
        // response reaches the invoker as an exception.
        return retailer!!
    }
}
