package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils

// Excerpt: this file shows one part of the store finder activity. It covers the
// Google API client start and stop, the handling of permission results, and the
// logic that picks a location and loads the nearby retailer stores.
// Members of the class used here that are declared in other parts:
//   private fun getLastLocation(): Location?
//   fun getRetailerStores(clearRetailerStores: Boolean = true)
//   private fun requestLocationUpdates()
//   private fun cancelLocationUpdates()
//   private fun removeLocationUpdates()
internal class BssStoreFinderActivity : BssBaseActivity(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    BssRetailerStoreEndlessAdapter.OnItemClickListener {

    companion object {

        /**
         * Matched in onRequestPermissionsResult to tell this request from others.
         */
        private const val PERMISSION_REQUEST_CODE = 1

    }

    private lateinit var mLocationManager: LocationManager

    private lateinit var mGoogleApiClient: GoogleApiClient

    private lateinit var mRefreshLayout: SwipeRefreshLayout

    /**
     * These three stay null until getStores runs without location permission.
     */
    private var mRequestLocationUpdate: Boolean? = null

    private var mCheckLocationProvider: Boolean? = null

    private var mIsLocationTimeout: Boolean? = null

    private var mCurrentLocation: Location? = null

    override fun onStart() {
        super.onStart()

        mGoogleApiClient.connect()
    }

    override fun onStop() {

        // Updates are removed only while connected, and always before disconnecting.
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

            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                val firstPermissions = permissions[0]

                shouldShowRequestPermissionRationale(firstPermissions)

                runOnUiThread {

                    mRefreshLayout.isRefreshing = true
                }

                getRetailerStores(true)

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Replays the call saved by getStores before it asked for permission.
                getStores(mRequestLocationUpdate!!, mCheckLocationProvider!!, mIsLocationTimeout!!)
            }
        }
    }

    private fun getStores(requestLocationUpdate: Boolean,
                          checkLocationProvider: Boolean,
                          isLocationTimeout: Boolean,
                          askForLocationPermission: Boolean = true) {

        if (!BssPermissionUtils.hasLocationPermission(this)) {

            // Saved so the permission result can replay this call with the same flags once access
            // is granted.
            mRequestLocationUpdate = requestLocationUpdate
            mCheckLocationProvider = checkLocationProvider
            mIsLocationTimeout = isLocationTimeout

            // Stores load at once without a location, so the list is not empty while the
            // permission prompt is shown.
            getRetailerStores(true)

            if(askForLocationPermission) {
                BssPermissionUtils.requestLocationPermission(this)
            }
            return
        }

        val primaryProviderChars = CharArray(3)
        primaryProviderChars[0] = (0x838 xor 0x85f).toChar()
        primaryProviderChars[1] = (primaryProviderChars[0].code xor 0x17).toChar()
        primaryProviderChars[2] = (primaryProviderChars[1].code xor 3).toChar()

        val isPrimaryProviderEnabled =
            mLocationManager.isProviderEnabled(String(primaryProviderChars).intern())

        var isAnyProviderEnabled = isPrimaryProviderEnabled

        // The second provider is checked only when the first is disabled.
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

        // A timeout overrides the other flags: updates stop and the last known location, if any,
        // is used.
        if (isLocationTimeout) {

            cancelLocationUpdates()

            runOnUiThread {
                BssDialogUtils.showTopMessage(this, getString(R.string.bss_common_location_unavailable))
            }

            if (mGoogleApiClient.isConnected) {
                mCurrentLocation = getLastLocation()
            }

        } else if (requestLocationUpdate) {

            // With a provider on, stores are not loaded here; this call ends once updates are
            // requested.
            if (isAnyProviderEnabled) {
                requestLocationUpdates()
                return
            }

            mCurrentLocation = null
            // With no provider enabled, checkLocationProvider ends the call without loading
            // stores.
            if (checkLocationProvider) {
                return
            }

        } else if (mCurrentLocation == null) {

            if (mGoogleApiClient.isConnected) {

                val lastLastLocation = getLastLocation()
                if (lastLastLocation != null) {
                    mCurrentLocation = lastLastLocation

                } else {
                    // Updates are requested only when no last location exists and a provider is
                    // enabled.
                    if (isAnyProviderEnabled) {
                        requestLocationUpdates()
                        return
                    }
                }
            }
        }

        // Once a location is known, further updates are not needed.
        if (mCurrentLocation != null) {
            cancelLocationUpdates()
        }

        // Reached with or without a location; stores are then loaded for whatever mCurrentLocation
        // holds.
        getRetailerStores(true)
    }

}
