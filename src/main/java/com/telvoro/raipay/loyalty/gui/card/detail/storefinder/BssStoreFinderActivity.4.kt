package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.location.Location
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.calnoren.bssbase.data.entities.BssCard
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

class BssStoreFinderActivity : BssBaseActivity(), LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, BssRetailerStoreEndlessAdapter.OnItemClickListener {

    private var mPageIndex = 0
    private val mPageSize: Int
    private var moresStoresAvailable = false

    private lateinit var mCard: BssCard

    private lateinit var mRefreshLayout: SwipeRefreshLayout
    private lateinit var mRetailerStoreEndlessAdapter: BssRetailerStoreEndlessAdapter
    private var mCurrentLocation: Location? = null
    private var mSearchText: String? = null

    // Loads the first page of stores when clearRetailerStores is set, otherwise the next page.
    private fun getRetailerStores(clearRetailerStores: Boolean) {
        // The index changes before the request, which sends it.
        if (clearRetailerStores) {
            mPageIndex = 0
        } else {
            mPageIndex++
        }
        // The first page shows the pull-to-refresh spinner; later pages show a loading row at the
        // list end instead.
        if (mPageIndex == 0) {
            runOnUiThread { mRefreshLayout.isRefreshing = true }
        } else {
            runOnUiThread { mRetailerStoreEndlessAdapter.addLoadingItem() }
        }

        if (WebserviceHandler.hasInternetConnection(this)) {
            // A page counts as full when it holds at least mPageSize stores, and only then are
            // more assumed to exist (page size 20: 20 results means more, 7 or null means none).
            // cardType and retailerId must be non-null here.
            BssLoadingHelper.loadRetailerStores(lifecycle, mCard.cardType!!.retailerId!!, { bssRetailerStores ->
                moresStoresAvailable = bssRetailerStores != null && bssRetailerStores.size >= mPageSize
                setCurrentRetailerStores(bssRetailerStores, clearRetailerStores)
                runOnUiThread { mRefreshLayout.isRefreshing = false }
                // Both indicators are cleared whichever one was shown, so neither stays visible.
                runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
            }, { throwable ->
                runOnUiThread { mRefreshLayout.isRefreshing = false }
                runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
                WebserviceHandler.handleWebserviceError(throwable, this)
                updateVisibility(true)
            }, mSearchText, mCurrentLocation?.latitude?.toFloat(), mCurrentLocation?.longitude?.toFloat(), mPageIndex, mPageSize)
        } else {
            runOnUiThread { mRefreshLayout.isRefreshing = false }
            runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
            updateVisibility(true)
        }
    }
}
