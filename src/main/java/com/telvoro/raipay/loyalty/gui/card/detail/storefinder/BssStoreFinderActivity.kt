package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.calnoren.bssbase.data.entities.BssCard
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import java.util.Timer
import java.util.TimerTask

class BssStoreFinderActivity : BssBaseActivity(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    BssRetailerStoreEndlessAdapter.OnItemClickListener {
    private var mCard: BssCard? = null

    private var mMenuItemSearch: MenuItem? = null
    private var mSearchView: SearchView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mEmptyLabel: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var mRetailerStoreEndlessAdapter: BssRetailerStoreEndlessAdapter? = null

    private var mMenuItemLocate: MenuItem? = null
    private lateinit var mGoogleApiClient: GoogleApiClient
    private var mLocationRequest: LocationRequest? = null
    private var mCurrentLocation: Location? = null

    private var mCheckLocationProvider: Boolean? = null
    private var mLocationManager: LocationManager? = null
    private var mRequestLocationUpdate: Boolean? = null
    private var mLocationTimeoutTimer: Timer? = null
    private var mIsLocationTimeout: Boolean? = null

    private val mPageSize = 100
    private var mPageIndex = 0
    private var mSearchText = ""
    var moresStoresAvailable = true

    private var mSearchTask: BssStoreFinderActivity.SearchTask? = null
    private var mTimer: Timer? = null

    private inner class SearchTask(searchTxt: String) : TimerTask() {
        init {
            // Runs when the task is constructed, not when it fires, so merely creating a
            // SearchTask replaces the shared search text even if the task is cancelled before
            // running.
            this@BssStoreFinderActivity.mSearchText = searchTxt
        }

        override fun run() {
            // TimerTask.run executes on the Timer's background thread, not the main thread.
            this@BssStoreFinderActivity.getRetailerStores()
        }
    }

    override fun refreshLayout() {
    }

    // region Private methods
    // Gets the best and most recent location currently available, which may be null
    // when a location is not available.
    private fun getLastLocation(): Location? {
        // mGoogleApiClient is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
    }
    // endregion

    // region Companion object
    companion object {
        private val CARD_ID = "CARD_ID"

        fun newIntent(context: Context, cardId: Int): Intent {
            val intent = Intent(context, BssStoreFinderActivity::class.java)
            // Stored as an Int extra under CARD_ID, so it must be read back with getIntExtra.
            intent.putExtra(CARD_ID, cardId)
            return intent
        }

        /**
         * 15000 ms is 15 seconds.
         */
        private val LOCATION_TIMEOUT_MS = 15000
        /**
         * Half of LOCATION_UPDATE_INTERVAL_MS, so updates may arrive up to twice per second.
         */
        private val LOCATION_FASTEST_UPDATE_INTERVAL_MS = 500
        private val LOCATION_UPDATE_INTERVAL_MS = 1000
    }
    // endregion
}
