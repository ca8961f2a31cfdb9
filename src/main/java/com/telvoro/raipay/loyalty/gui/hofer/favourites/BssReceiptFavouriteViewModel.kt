package com.telvoro.raipay.loyalty.gui.hofer.favourites

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model for [BssReceiptFavouriteActivity].
 */
class BssReceiptFavouriteViewModel(val cardId: String) : ViewModel() {

    // The currently displayed receipts
    public var receipts = MutableLiveData<List<BssReceipt>>()

    // Any webservice error that needs to be displayed
    public var webserviceError = MutableLiveData<Throwable>()

    // A receipt the user has clicked which needs to be opened
    public var openReceiptDetails = MutableLiveData<BssReceipt>()

    // If the loading popup needs to be shown
    public var showLoadingPopup = MutableLiveData<Boolean>()

    // A receipt that needs to be removed from [receipts]
    public var deleteReceipt = MutableLiveData<BssReceiptDetail>()

    // Status if the data is currently being updated
    public var refreshing = MutableLiveData<Boolean>()


    init {
        // Load initial data
        reloadData(true)
    }

    fun reloadData(doInBackground: Boolean = false) {
        // Check if we need to load data out of our database for a quick UI change
        if (doInBackground) {
            // The cached copy is shown at once, before the network load answers.
            receipts.value = BssBase.bssDatabase.getAllReceiptDetails(cardId)
        }

        // Load actual data
        BssLoadingHelper.loadFavoriteReceipts(null, cardId, { receiptList ->
            BssBase.bssDatabase.replaceAllReceiptDetails(receiptList?.filterNotNull(), cardId)
            // The display is read back from the database so it matches what was stored.
            receipts.value = BssBase.bssDatabase.getAllReceiptDetails(cardId)
            refreshing.value = false
        }, {
            // Errors on a background load stay silent and the cached list remains shown.
            if (!doInBackground) {
                webserviceError.value = it
            }
            refreshing.value = false
        })
    }

    /**
     * Removes a receipt from the favourites.
     */
    fun onFavouriteButtonClicked(receipt: BssReceipt) {
        // Show the loading popup while the favourite status is updated
        showLoadingPopup.value = true
        // receiptId must not be null here, or this throws before any request.
        BssLoadingHelper.updateFavoriteStatus(null, cardId, receipt.receiptId!!, false, {
            showLoadingPopup.value = false
            // The receipt must be a BssReceiptDetail, or this cast throws.
            BssBase.bssDatabase.deleteReceiptDetail(receipt as BssReceiptDetail, cardId)
            receipt.favorite = false

            deleteReceipt.value = receipt
        }, {
            showLoadingPopup.value = false
            webserviceError.value = it
        })
    }

    fun onReceiptClicked(receipt: BssReceipt) {
        openReceiptDetails.value = receipt
    }

    /**
     * A favourite change made elsewhere uses the same removal signal as the button.
     */
    fun onFavStateChanged(receipt: BssReceiptDetail?) {
        deleteReceipt.value = receipt
    }
}
