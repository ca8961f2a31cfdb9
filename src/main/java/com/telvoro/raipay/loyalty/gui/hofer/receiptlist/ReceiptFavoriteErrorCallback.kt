/*
 * Reacts to a failed receipt request by closing the loading popup, then handing the error to the
 * shared exception handler.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils

internal class ReceiptFavoriteErrorCallback(
    private val activity: BssReceiptListActivity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        BssAlertDialogUtils.dismissLoadingPopup(activity)
        BssHoferUtils.handleHoferException(throwable, activity)
    }
}
