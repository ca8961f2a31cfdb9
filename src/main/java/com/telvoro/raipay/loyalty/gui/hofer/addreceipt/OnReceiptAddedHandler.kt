package com.telvoro.raipay.loyalty.gui.hofer.addreceipt

import android.app.Activity
import android.content.Intent
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils

/**
 * Class for on receipt added events handling
 *
 * @property activity is [BssAddReceiptManuallyActivity] which that class is handling
 */
class OnReceiptAddedHandler(private val activity : BssAddReceiptManuallyActivity) : (Unit) -> Unit {
    /**
     * Closes the loading popup, then finishes with RESULT_OK and an empty intent, so the caller
     * sees success.
     */
    override fun invoke(p: Unit) {
        BssAlertDialogUtils.dismissLoadingPopup(activity)
        val intent = Intent()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
