package com.telvoro.raipay.loyalty.gui.hofer.addreceipt

import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils

/**
 * Class for on receipt error event handling
 *
 * @property activity is [BssAddReceiptManuallyActivity] which that class is handling
 */
class OnReceiptErrorHandler(private val activity: BssAddReceiptManuallyActivity) : (Throwable) -> Unit {
    /**
     * Dismisses the loading popup first, then passes the error and activity to BssHoferUtils.
     */
    override fun invoke(e: Throwable) {
        BssAlertDialogUtils.dismissLoadingPopup(activity)
        BssHoferUtils.handleHoferException(e, activity)
    }
}
