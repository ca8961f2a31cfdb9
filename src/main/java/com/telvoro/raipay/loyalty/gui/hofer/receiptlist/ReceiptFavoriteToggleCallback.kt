/*
 * Flips a receipt's favorite state when invoked: a favorite receipt has its stored details
 * deleted, while a non-favorite one has its details loaded and saved locally under the card id.
 * The receiptDetails argument is not read. The loading popup is dismissed on every outcome, and
 * the adapter row is refreshed only when the flag changes.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail

import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils

import java.util.ArrayList

internal class ReceiptFavoriteToggleCallback(
    private val receipt: BssReceipt,
    private val activity: BssReceiptListActivity
) : (ArrayList<BssReceiptDetail>?) -> Unit {

    override fun invoke(receiptDetails: ArrayList<BssReceiptDetail>?) {
        // favorite must be non-null here, as must the card and its id below; the current flag
        // decides whether this call removes or adds the favorite.
        if (receipt.favorite!!) {
            BssBase.getBssDatabase().deleteReceiptDetailFromReceipt(receipt, activity.card!!.id!!)
            BssAlertDialogUtils.dismissLoadingPopup(activity)

            receipt.favorite = false
            activity.adapter.updateReceipt(BssItemContainer(receipt))

        } else {
            // Details are saved only after the load returns them; a null result just closes the
            // popup and leaves the receipt unmarked.
            BssLoadingHelper.loadReceipt(
                activity.lifecycle,
                activity.card?.id!!,
                receipt.receiptId!!,
                { receiptDetail ->
                    if (receiptDetail != null) {
                        BssBase.getBssDatabase().addReceiptDetail(
                            receiptDetail,
                            activity.card!!.id!!
                        )
                        BssAlertDialogUtils.dismissLoadingPopup(activity)

                        // The flag is set before the adapter update so that the redrawn row shows
                        // the new state.
                        receipt.favorite = true
                        activity.adapter.updateReceipt(BssItemContainer(receipt))
                    } else {
                        BssAlertDialogUtils.dismissLoadingPopup(activity)
                    }
                },
                { throwable ->
                    BssAlertDialogUtils.dismissLoadingPopup(activity)
                    BssHoferUtils.handleHoferException(throwable, activity)
                })
        }
    }
}
