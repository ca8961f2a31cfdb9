package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.content.Intent
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRetailerStore
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactActivity

class BssStoreFinderActivity : BssBaseActivity(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, BssRetailerStoreEndlessAdapter.OnItemClickListener {
    private lateinit var mRetailerStoreEndlessAdapter: BssRetailerStoreEndlessAdapter


    // Opens the contact screen for the tapped store; any failure is logged.
    override fun onItemClick(index: Int) {
        // A negative index returns before the try; an index past the list end is not checked here
        // and lands in the catch instead.
        if (index < 0) {
            return
        }
        try {
            // A failed cast to BssRetailerStore is also caught, so such an entry opens no screen.
            val retailer = mRetailerStoreEndlessAdapter.retailerStoreList[index] as BssRetailerStore
            val intent = Intent(this, BssRetailerContactActivity::class.java)
            intent.putExtra(BssRetailerContactActivity.RETAILER_STORE, retailer)
            startActivity(intent)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
        }
    }
}
