/*
 * Asks the store finder activity for more retailer stores each time the base scroll listener calls
 * onLoadMore, but only while the activity reports that more stores are available.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssOnScrollListener
import androidx.recyclerview.widget.LinearLayoutManager

class BssStoreFinderActivityOnScrollListener : BssOnScrollListener {

    private val activity: BssStoreFinderActivity

    constructor(adapter: LinearLayoutManager, activity: BssStoreFinderActivity) : super(adapter) {
        this.activity = activity
    }

    override fun onLoadMore() {
        // The flag is checked on every call, so once the activity clears it, further scrolling
        // loads nothing.
        if (activity.moresStoresAvailable) {
            activity.getRetailerStores(false)
        }
    }
}
