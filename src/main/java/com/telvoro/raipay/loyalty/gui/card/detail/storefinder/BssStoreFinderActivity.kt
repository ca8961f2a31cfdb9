/*
 * Shows the stores of a loyalty card's retailer in a paged list that can be filtered by search
 * text and sent with the device location when one is known. The GoogleApiClient is connected in
 * onStart, and onConnected starts the first load through getStores. getStores checks the location
 * permission and the location providers, and it may wait for a location fix under a timeout timer.
 * A fix from onLocationChanged or the expiry of that timer calls getStores again, which then calls
 * getRetailerStores to load a page through BssLoadingHelper into the adapter. onStop cancels the
 * timers and records an interrupted search or location wait, and onStart and onConnected resume
 * it.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssRetailerStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityStorefinderBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactActivity
import com.telvoro.raipay.loyalty.gui.common.BssPermissionDeniedActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.util.Timer
import java.util.TimerTask
import androidx.core.app.ActivityCompat

/**
 * Receives fused-location updates, connection callbacks from its own GoogleApiClient, and taps on
 * rows from the adapter.
 */
class BssStoreFinderActivity : BssBaseActivity(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    BssRetailerStoreEndlessAdapter.OnItemClickListener {
    /**
     * Set in onCreate from the intent; every load uses its card type's retailerId.
     */
    private lateinit var mCard: BssCard

    private var mMenuItemSearch: MenuItem? = null
    /**
     * Created in onCreate and attached to the search menu item in onCreateOptionsMenu;
     * onBackPressed collapses it.
     */
    private lateinit var mSearchView: SearchView
    private lateinit var mRefreshLayout: SwipeRefreshLayout
    private var mEmptyLabel: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Its retailerStoreList decides whether onConnected and onConnectionFailed load, whether the
     * empty label shows, and which store a tap opens.
     */
    private lateinit var mRetailerStoreEndlessAdapter: BssRetailerStoreEndlessAdapter

    private var mMenuItemLocate: MenuItem? = null
    private lateinit var mGoogleApiClient: GoogleApiClient
    private var mLocationRequest: LocationRequest? = null
    /**
     * Null means stores are requested without coordinates; otherwise its latitude and longitude go
     * to the request as Float.
     */
    private var mCurrentLocation: Location? = null

    /**
     * This field and the next two hold the arguments getStores was given when the permission was
     * missing; onRequestPermissionsResult replays them after a grant.
     */
    private var mCheckLocationProvider: Boolean? = null
    private lateinit var mLocationManager: LocationManager
    private var mRequestLocationUpdate: Boolean? = null
    /**
     * Non-null only while waiting for a location fix; onStop uses that to decide whether
     * onConnected must request updates again.
     */
    private var mLocationTimeoutTimer: Timer? = null
    private var mIsLocationTimeout: Boolean? = null

    /**
     * A page with fewer than this many stores ends paging.
     */
    private val mPageSize = 100
    /**
     * Zero-based; 0 is the first page, which replaces the list.
     */
    private var mPageIndex = 0
    /**
     * The text of the latest scheduled search; startSearch ignores text equal to it, so an empty
     * query at start sends nothing.
     */
    private var mSearchText = ""
    /**
     * Set after each successful load: 100 stores gives true, 37 or a null list gives false.
     */
    var moresStoresAvailable = true

    /**
     * The delayed search; onStop cancels it and onStart reruns it if it had not yet run.
     */
    private var mSearchTask: BssStoreFinderActivity.SearchTask? = null
    private var mTimer: Timer? = null
    private var mSearchPending = false
    private var mResumeLocationUpdates = false

    /**
     * The constructor stores the text at scheduling time, so the next startSearch compares against
     * it even before the task runs.
     */
    private inner class SearchTask(searchTxt: String) : TimerTask() {
        init {
            this@BssStoreFinderActivity.mSearchText = searchTxt
        }

        override fun run() {
            // A Timer runs tasks on its own thread, so the load is moved to the UI thread; the
            // default argument loads the first page.
            runOnUiThread { this@BssStoreFinderActivity.getRetailerStores() }
        }
    }

    override fun refreshLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BssActivityStorefinderBinding.inflate(layoutInflater)
        initializeActivity(binding.root, getString(R.string.bss_card_retailer_detail_storefinder))

        // The card whose retailer's stores are listed, as createIntent passed it.
        mCard = BssBase.bssDatabase.getCard(intent.getStringExtra(cardIdKey().joinToString(""))!!)!!

        mRefreshLayout = binding.activityStorefinderSwipeRefresh
        // Pull-to-refresh reloads the first page with the current search text and location.
        mRefreshLayout.setOnRefreshListener { getRetailerStores(true) }
        mEmptyLabel = binding.emptyLabel

        val layoutManager = LinearLayoutManager(this)
        // The logo URL may be null when the card type or its hints are missing.
        mRetailerStoreEndlessAdapter = BssRetailerStoreEndlessAdapter(this, mCard.cardType?.retailerHints?.logoUrl)
        recyclerView = binding.cardDetailCardstorefinderList.apply {
            this.layoutManager = layoutManager
            adapter = mRetailerStoreEndlessAdapter
            // The scroll listener gets both the layout manager and this activity.
            addOnScrollListener(BssStoreFinderActivityOnScrollListener(layoutManager, this@BssStoreFinderActivity))
        }

        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Built here but connected in onStart and disconnected in onStop; callbacks come back to
        // this activity.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()

        // The search field filters the stores by text; typing restarts a short delay before the
        // search is sent.
        mSearchView = SearchView(this)
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting sends the search at once.
                startSearch(query, 0L)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke restarts the delay, so typing "a" then "ab" within 500 ms loads
                // only "ab".
                startSearch(newText, SEARCH_DELAY_MS)
                return true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bss_menu_storefinder, menu)
        mMenuItemSearch = menu.findItem(R.id.menu_storefinder_action_search)
        // The SearchView from onCreate becomes the action view, so its listener is already set.
        mMenuItemSearch?.actionView = mSearchView
        mMenuItemLocate = menu.findItem(R.id.menu_storefinder_action_locate)
        return true
    }

    /**
     * Only the latest text is loaded: the pending timer is cancelled and a new one made, since a
     * cancelled java.util.Timer cannot schedule again.
     */
    private fun startSearch(searchText: String, delay: Long) {
        if (searchText == mSearchText) {
            return
        }
        mTimer?.cancel()
        mTimer = Timer()
        mSearchTask = SearchTask(searchText)
        mTimer!!.schedule(mSearchTask, delay)
    }

    // region Private methods
    // Gets the best and most recent location currently available, which may be null
    // when a location is not available.
    private fun getLastLocation(): Location? {
        // Needs a connected client; callers check isConnected first.
        return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
    }
    // endregion

    // region Companion object
    companion object {
        private val CARD_ID = "CARD_ID"

        /**
         * Turns a numeric id into text, so onCreate reads it the same way as with createIntent.
         */
        fun newIntent(context: Context, cardId: Int): Intent {
            val intent = Intent(context, BssStoreFinderActivity::class.java)
            // Stored as a String extra under the key onCreate reads the card id from.
            intent.putExtra(cardIdKey().joinToString(""), cardId.toString())
            return intent
        }

        /**
         * Wait of 15 s for a fix before falling back to the last known location.
         */
        private val LOCATION_TIMEOUT_MS = 15000
        /**
         * Updates come every 1000 ms, never faster than every 500 ms.
         */
        private val LOCATION_FASTEST_UPDATE_INTERVAL_MS = 500
        private val LOCATION_UPDATE_INTERVAL_MS = 1000


        /**
         * onRequestPermissionsResult ignores results carrying any other code.
         */
        private const val PERMISSION_REQUEST_CODE = 1

        /** Pause after the last key stroke before the search is sent. */
        private const val SEARCH_DELAY_MS = 500L

    

        /**
         * onCreate needs a non-null id of a card that is in the database.
         */
        fun createIntent(context: Context, cardId: String?): Intent {
            val intent = Intent(context, BssStoreFinderActivity::class.java)
            intent.putExtra(cardIdKey().joinToString(""), cardId)
            return intent
        }

        // The extra key of the card id; onCreate reads the card id back under it.
        private fun cardIdKey(): CharArray {
            // A new array is built on each call; each entry is derived from one set earlier, so
            // the order of the assignments must stay as it is.
            val cardIdKey = CharArray(7)
            cardIdKey[4] = (0xfffffe25.toInt() xor 0xfffffe7a.toInt()).toChar()
            cardIdKey[1] = (cardIdKey[4].code xor 0x1e).toChar()
            cardIdKey[0] = (cardIdKey[1].code xor 2).toChar()
            cardIdKey[3] = (cardIdKey[0].code xor 7).toChar()
            cardIdKey[6] = (cardIdKey[1].code xor 5).toChar()
            cardIdKey[5] = (cardIdKey[6].code xor 0xd).toChar()
            cardIdKey[2] = (cardIdKey[5].code xor 0x1b).toChar()
            return cardIdKey
        }

        // Decodes an obfuscated 41-character string from the given key.
        private fun buildCharsFromKey(k: Int): CharArray {
            // The result depends only on k; the first entry comes from k, and every later one
            // comes from an entry set before it.
            val out = CharArray(41)
            out[23] = (0x7207 xor k).toChar()
            out[15] = (out[23].code xor 0x3a).toChar()
            out[33] = (out[15].code xor 0x25).toChar()
            out[7] = (out[33].code xor 0x62).toChar()
            out[35] = (out[7].code xor 0x6d).toChar()
            out[16] = (out[23].code xor 0x3c).toChar()
            out[27] = (out[23].code xor 0x1c).toChar()
            out[11] = (out[35].code xor 0x2e).toChar()
            out[39] = (out[15].code xor 0x26).toChar()
            out[4] = (out[7].code xor 0x41).toChar()
            out[1] = (out[4].code xor 1).toChar()
            out[25] = (out[23].code xor 0xc).toChar()
            out[28] = (out[7].code xor 0x6f).toChar()
            out[6] = (out[25].code xor 0x3b).toChar()
            out[18] = (out[35].code xor 0x6d).toChar()
            out[8] = (out[27].code xor 0x3f).toChar()
            out[21] = (out[4].code xor 0x2c).toChar()
            out[36] = (out[35].code xor 2).toChar()
            out[0] = (out[4].code xor 0xe).toChar()
            out[31] = (out[33].code xor 9).toChar()
            out[2] = (out[6].code xor 0).toChar()
            out[5] = (out[21].code xor 0x2a).toChar()
            out[38] = (out[8].code xor 0x39).toChar()
            out[13] = (out[2].code xor 0x17).toChar()
            out[12] = (out[31].code xor 0x2c).toChar()
            out[40] = (out[8].code xor 0x3e).toChar()
            out[17] = (out[38].code xor 0x27).toChar()
            out[37] = (out[38].code xor 0x1d).toChar()
            out[14] = (out[8].code xor 3).toChar()
            out[19] = (out[40].code xor 0xf).toChar()
            out[32] = (out[15].code xor 0x36).toChar()
            out[9] = (out[36].code xor 0x24).toChar()
            out[3] = (out[9].code xor 0x17).toChar()
            out[30] = (out[21].code xor 0x10).toChar()
            out[20] = (out[17].code xor 0x2d).toChar()
            out[24] = (out[12].code xor 0x3a).toChar()
            out[22] = (out[13].code xor 0x36).toChar()
            out[34] = (out[12].code xor 0x26).toChar()
            out[10] = (out[19].code xor 0x33).toChar()
            out[26] = (out[38].code xor 0xa).toChar()
            out[29] = (out[0].code xor 0x33).toChar()
            return out
        }

        // Decodes an obfuscated 39-character string from the given seed.
        private fun buildCharsFromSeed(seed: Int): CharArray {
            // The result depends only on seed, and the entries are chained the same way, so the
            // order of the assignments matters.
            val out = CharArray(39)
            out[7] = (0x12f3 xor seed).toChar()
            out[21] = (out[7].code xor 0x6d).toChar()
            out[19] = (out[21].code xor 2).toChar()
            out[23] = (out[21].code xor 0x10).toChar()
            out[24] = (out[7].code xor 0x7d).toChar()
            out[29] = (out[24].code xor 0x16).toChar()
            out[14] = (out[7].code xor 0x5d).toChar()
            out[32] = (out[29].code xor 0xa).toChar()
            out[6] = (out[21].code xor 0x27).toChar()
            out[22] = (out[21].code xor 6).toChar()
            out[28] = (out[32].code xor 1).toChar()
            out[13] = (out[6].code xor 0x17).toChar()
            out[31] = (out[19].code xor 0xd).toChar()
            out[30] = (out[6].code xor 0x3b).toChar()
            out[8] = (out[32].code xor 0x3f).toChar()
            out[4] = (out[22].code xor 0x2a).toChar()
            out[26] = (out[13].code xor 0x35).toChar()
            out[20] = (out[32].code xor 0xc).toChar()
            out[11] = (out[8].code xor 0x1d).toChar()
            out[33] = (out[29].code xor 6).toChar()
            out[10] = (out[32].code xor 0x3d).toChar()
            out[16] = (out[24].code xor 0x3c).toChar()
            out[35] = (out[16].code xor 0x3b).toChar()
            out[3] = (out[33].code xor 0x31).toChar()
            out[15] = (out[29].code xor 0x2c).toChar()
            out[34] = (out[8].code xor 0x31).toChar()
            out[37] = (out[4].code xor 0x20).toChar()
            out[2] = (out[13].code xor 0x17).toChar()
            out[9] = (out[28].code xor 0x2b).toChar()
            out[5] = (out[19].code xor 0x28).toChar()
            out[1] = (out[24].code xor 0x3d).toChar()
            out[17] = (out[35].code xor 0x3a).toChar()
            out[25] = (out[16].code xor 0x30).toChar()
            out[12] = (out[14].code xor 0x1a).toChar()
            out[27] = (out[15].code xor 0x20).toChar()
            out[0] = (out[10].code xor 0x13).toChar()
            out[36] = (out[37].code xor 6).toChar()
            out[38] = (out[24].code xor 0x1d).toChar()
            out[18] = (out[20].code xor 0x6d).toChar()
            return out
        }
    }
    // endregion



    // Opens the contact screen for the tapped store; any failure is logged.
    override fun onItemClick(index: Int) {
        // A negative index has no row and is ignored.
        if (index < 0) {
            return
        }
        try {
            // An index past the list throws here, and the catch below logs the error.
            val retailer = mRetailerStoreEndlessAdapter.retailerStoreList[index]
            val intent = Intent(this, BssRetailerContactActivity::class.java)
            intent.putExtra(BssRetailerContactActivity.RETAILER_STORE, retailer)
            startActivity(intent)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
        }
    }










    override fun onStart() {
        super.onStart()

        // Reruns a search that onStop cancelled before it ran.
        if (mSearchPending) {
            mSearchPending = false
            getRetailerStores()
        }
        // Connecting leads to onConnected or onConnectionFailed, either of which can start the
        // first load.
        mGoogleApiClient.connect()
    }

    override fun onStop() {
        // TimerTask.cancel returns true only when the task had not yet run, so only an unsent
        // search is kept pending.
        mSearchPending = mSearchTask?.cancel() == true
        mTimer?.cancel()
        // Remembers an unfinished location wait; onConnected requests updates again after restart.
        mResumeLocationUpdates = mLocationTimeoutTimer != null
        mLocationTimeoutTimer?.cancel()
        mLocationTimeoutTimer = null

        // Removing updates needs a connected client.
        if (mGoogleApiClient.isConnected) {
            removeLocationUpdates()

        }

        mGoogleApiClient.disconnect()

        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted permission request delivers no results
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {

            // Without the permission the first page loads, using no location or whatever location
            // is already known.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                val firstPermissions = permissions[0]

                shouldShowRequestPermissionRationale(firstPermissions)

                runOnUiThread {

                    // Shows the spinner at once; getRetailerStores sets it as well.
                    mRefreshLayout.isRefreshing = true
                }

                getRetailerStores(true)

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Replays the request with the arguments getStores saved before asking for the
                // permission.
                getStores(mRequestLocationUpdate!!, mCheckLocationProvider!!, mIsLocationTimeout!!)
            }
        }
    }

    /**
     * Three modes: requestLocationUpdate wants a fresh fix (the locate button); isLocationTimeout
     * handles the expired wait; otherwise a known or last location is used. checkLocationProvider
     * skips loading when no provider is on.
     */
    private fun getStores(requestLocationUpdate: Boolean,
                          checkLocationProvider: Boolean,
                          isLocationTimeout: Boolean,
                          askForLocationPermission: Boolean = true) {

        // Without permission, the arguments are saved for the replay and stores load without a new
        // location before the permission is requested.
        if (!BssPermissionUtils.hasLocationPermission(this)) {

            mRequestLocationUpdate = requestLocationUpdate
            mCheckLocationProvider = checkLocationProvider
            mIsLocationTimeout = isLocationTimeout

            getRetailerStores(true)

            if(askForLocationPermission) {
                BssPermissionUtils.requestLocationPermission(this)
            }
            return
        }

        // The first provider name is built entry by entry, each derived from the previous one.
        val primaryProviderChars = CharArray(3)
        primaryProviderChars[0] = (0x838 xor 0x85f).toChar()
        primaryProviderChars[1] = (primaryProviderChars[0].code xor 0x17).toChar()
        primaryProviderChars[2] = (primaryProviderChars[1].code xor 3).toChar()

        val isPrimaryProviderEnabled =
            mLocationManager.isProviderEnabled(String(primaryProviderChars).intern())

        var isAnyProviderEnabled = isPrimaryProviderEnabled

        // The second provider is checked only when the first is off.
        if (!isAnyProviderEnabled) {
            val secondaryProviderChars = CharArray(7)
            secondaryProviderChars[2] = (0xffffab89 xor 0xffffabfd).toInt().toChar()
            secondaryProviderChars[3] = (secondaryProviderChars[2].code xor 3).toChar()
            secondaryProviderChars[6] = (secondaryProviderChars[2].code xor 0x1f).toChar()
            secondaryProviderChars[0] = (secondaryProviderChars[2].code xor 0x1a).toChar()
            secondaryProviderChars[4] = (secondaryProviderChars[3].code xor 0x18).toChar()
            secondaryProviderChars[1] = (secondaryProviderChars[2].code xor 0x11).toChar()
            secondaryProviderChars[5] = (secondaryProviderChars[6].code xor 0x19).toChar()

            isAnyProviderEnabled =
                mLocationManager.isProviderEnabled(String(secondaryProviderChars).intern())
        }

        if (isLocationTimeout) {

            // Stops the updates and forgets the timer so it cannot fire again.
            cancelLocationUpdates()

            runOnUiThread {
                BssDialogUtils.showTopMessage(this, getString(R.string.bss_common_location_unavailable))
            }

            if (mGoogleApiClient.isConnected) {
                // The last known location may be null, in which case stores load without
                // coordinates.
                mCurrentLocation = getLastLocation()
            }

        } else if (requestLocationUpdate) {

            // The load then happens from onLocationChanged or from the timeout.
            if (isAnyProviderEnabled) {
                requestLocationUpdates()
                return
            }

            mCurrentLocation = null
            // From the locate button with every provider off, nothing loads and the list stays as
            // it is.
            if (checkLocationProvider) {
                return
            }

        } else if (mCurrentLocation == null) {

            if (mGoogleApiClient.isConnected) {

                // A cached location avoids waiting for a fix; if none is cached and a provider is
                // on, the code waits for updates instead.
                val lastLastLocation = getLastLocation()
                if (lastLastLocation != null) {
                    mCurrentLocation = lastLastLocation

                } else {
                    if (isAnyProviderEnabled) {
                        requestLocationUpdates()
                        return
                    }
                }
            }
        }

        // After a fix arrives, onLocationChanged leads here; stopping updates makes each fix give
        // one load, not one load per update.
        if (mCurrentLocation != null) {
            cancelLocationUpdates()
        }

        getRetailerStores(true)
    }






    // Loads the first page of stores when clearRetailerStores is set, otherwise the next page.
    fun getRetailerStores(clearRetailerStores: Boolean = true) {
        // Example: on page 2, loading more asks for page 3; a failure sets the index back to 2, so
        // the next try asks for page 3 again.
        if (clearRetailerStores) {
            mPageIndex = 0
        } else {
            mPageIndex++
        }
        // The first page shows the pull-to-refresh spinner; later pages show a loading row at the
        // end of the list.
        if (mPageIndex == 0) {
            runOnUiThread { mRefreshLayout.isRefreshing = true }
        } else {
            runOnUiThread { mRetailerStoreEndlessAdapter.addLoadingItem() }
        }

        // Without a connection nothing is requested; the spinner and loading row are cleared, and
        // the empty label shows if the list is empty.
        if (WebserviceHandler.hasInternetConnection(this)) {
            // UI changes in both callbacks go through runOnUiThread.
            BssLoadingHelper.loadRetailerStores(lifecycle, mCard.cardType!!.retailerId!!, { bssRetailerStores ->
                moresStoresAvailable = bssRetailerStores != null && bssRetailerStores.size >= mPageSize
                setCurrentRetailerStores(bssRetailerStores, clearRetailerStores)
                runOnUiThread { mRefreshLayout.isRefreshing = false }
                runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
            }, { throwable ->
                if (!clearRetailerStores) mPageIndex--
                runOnUiThread { mRefreshLayout.isRefreshing = false }
                runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
                WebserviceHandler.handleWebserviceError(throwable, this)
                // After an error, the empty label shows if nothing was loaded before.
                updateVisibility(true)
            }, mSearchText, mCurrentLocation?.latitude?.toFloat(), mCurrentLocation?.longitude?.toFloat(), mPageIndex, mPageSize)
        } else {
            if (!clearRetailerStores) mPageIndex--
            runOnUiThread { mRefreshLayout.isRefreshing = false }
            runOnUiThread { mRetailerStoreEndlessAdapter.removeLoadingItem() }
            updateVisibility(true)
        }
    }



    // Shows a loaded page: the first page replaces the list, later pages are appended.
    private fun setCurrentRetailerStores(retailerStores: ArrayList<BssRetailerStore>?, clearRetailerStores: Boolean) {
        // Adapter changes must happen on the UI thread, and clearing comes before adding so the
        // first page replaces the old list.
        runOnUiThread {
            if (clearRetailerStores) {
                mRetailerStoreEndlessAdapter.removeItems()
            }
            mRetailerStoreEndlessAdapter.addItems(retailerStores)
            updateVisibility(true)
        }
    }

    // Once loading has finished, the empty label replaces the list when no store was found.
    private fun updateVisibility(loadingFinished: Boolean) {
        runOnUiThread {
            // Every caller passes true, so the label shows whenever the list is empty after a
            // load.
            val empty = loadingFinished && mRetailerStoreEndlessAdapter.retailerStoreList.isEmpty()
            mEmptyLabel?.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }

    // Asks the fused location provider for updates (onLocationChanged); without a location within
    // LOCATION_TIMEOUT_MS the stores are loaded with the last known location.
    private fun requestLocationUpdates() {
        // Returns silently when disconnected; after onStop, onConnected uses
        // mResumeLocationUpdates to call this again.
        if (!mGoogleApiClient.isConnected) {
            return
        }
        mLocationRequest = LocationRequest.create()
            .setInterval(LOCATION_UPDATE_INTERVAL_MS.toLong())
            .setFastestInterval(LOCATION_FASTEST_UPDATE_INTERVAL_MS.toLong())
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest!!, this)
        } catch (e: SecurityException) {
            BssBase.bssLogger.logException(e)
            return
        }
        // Only one timeout can be pending; a new request replaces the old timer.
        mLocationTimeoutTimer?.cancel()
        mLocationTimeoutTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // The timer thread hands over to the UI thread and calls getStores in its
                    // timeout mode.
                    runOnUiThread { getStores(false, false, true) }
                }
            }, LOCATION_TIMEOUT_MS.toLong())
        }
    }

    // Stops the timeout and the location updates.
    private fun cancelLocationUpdates() {
        mLocationTimeoutTimer?.cancel()
        // A null timer tells onStop that no location wait is running.
        mLocationTimeoutTimer = null
        if (mGoogleApiClient.isConnected) {
            removeLocationUpdates()
        }
    }

    private fun removeLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_storefinder_action_locate -> {
                // The denied screen opens only when the permission is missing and no rationale is
                // due for either permission name; the extra key below is built by the same chained
                // method.
                if (!BssPermissionUtils.hasLocationPermission(this) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, buildCharsFromSeed(1685183954 - 105106094 - 71).joinToString("")) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, buildCharsFromKey((0x60dfdd88 xor 0x7f15afbe) + 30).joinToString(""))) {
                    val modeKey = CharArray(4)
                    modeKey[0] = (0xffffbc9a.toInt() xor 0xffffbcd7.toInt()).toChar()
                    modeKey[2] = (modeKey[0].code xor 0x29).toChar()
                    modeKey[1] = (modeKey[2].code xor 0xb).toChar()
                    modeKey[3] = (modeKey[1].code xor 0xa).toChar()
                    startActivityForResult(Intent(this, BssPermissionDeniedActivity::class.java).putExtra(modeKey.joinToString(""), BssPermissionDeniedActivity.Mode.LOCATION), 22)
                }
                // Runs whether or not the denied screen opened; without permission getStores loads
                // without a new location and asks again.
                getStores(true, true, false)
            }
        }

        // The parent class also sees the item, even the locate item handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // When the list is still empty, stores load without location services; a list that is
        // already filled is kept.
        if (mRetailerStoreEndlessAdapter.retailerStoreList!!.isEmpty()) {
            getStores(false, false, false)
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // A location wait stopped by onStop is resumed; otherwise stores load only while the list
        // is empty, so coming back to a filled list does not reload it.
        if (mResumeLocationUpdates) {
            mResumeLocationUpdates = false
            requestLocationUpdates()
        } else if (mRetailerStoreEndlessAdapter.retailerStoreList!!.isEmpty()) {
            getStores(false, false, false)
        }
    }

    override fun onLocationChanged(location: Location) {
        mCurrentLocation = location
        // With a location set, getStores stops the updates and loads the first page.
        getStores(false, false, false)
    }

    override fun onConnectionSuspended(cause: Int) {}

    override fun onBackPressed() {
        // The first back press clears and collapses the search; clearing goes through the text
        // listener, so a filtered list reloads unfiltered after the search delay.
        if (!mSearchView.isIconified) {
            mSearchView.setQuery("", false)
            mSearchView.isIconified = true
        } else {
            super.onBackPressed()
        }
    }
}
