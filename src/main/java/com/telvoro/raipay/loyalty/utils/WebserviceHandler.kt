/*
 * Turns failed webservice calls into user-facing feedback. A BssRestException is handled in place.
 * A 401 with an activity shows the exception message (or a default text), and errorCode 512 leads
 * to an account-removal dialog. Any other message is shown as is, and a rest exception with no
 * message gets the maintenance message plus logging. Every other throwable is handed to
 * ServerConnectionIssuesThread, which probes the network in the background and reports back
 * through showTopMessage.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRestException
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity

internal object WebserviceHandler {

    private const val TIMEOUT = 1000

    fun handleWebserviceError(ex: Throwable, activity: Activity?) {
        // Exceptions raised while reporting are swallowed, including a failed activity!! when
        // activity is null, so callers never see a second failure.
        try {
            // only the exact rest exception type is handled here, everything else counts as a connection issue
            if (ex.javaClass == BssRestException::class.java) {
                // Unauthorized
                if ((ex as BssRestException).httpCode == 401 && activity != null) {
                    // An empty or null message falls back to the generic internet-error text.
                    val message = ex.message
                    val finalMessage =
                        if (TextUtils.isEmpty(message)) activity.getString(R.string.bss_common_internet_error_msg) else message

                    BssDialogUtils.showTopMessage(activity, finalMessage!!, activity.getString(R.string.bss_common_error))
                    // A 401 stops here unless errorCode is also 512. For example, httpCode 401
                    // with errorCode 512 shows the top message and then continues to the removal
                    // dialog. A 401 with a null activity skips this block entirely.
                    if (ex.errorCode != 512) {
                        return
                    }
                }
                if (ex.errorCode == 512) {
                    // Prevents stacking a second dialog when several failing calls arrive while
                    // one is already open.
                    if (BssDialogUtils.isShowing) {
                        return
                    }
                    showAccountRemovalDialog(activity)
                } else if (ex.message != null) {
                    BssDialogUtils.showTopMessage(activity!!, ex.message!!)
                } else {
                    showTopMessage(
                            R.string.bss_common_server_maintenance_msg,
                            R.string.bss_common_server_maintenance_msg_title,
                            activity
                    )
                    // Logging happens only in this no-message fallback, not in the other
                    // rest-error branches.
                    BssBase.getBssLogger().logException(ex, true)
                }
            } else {
                // Handled asynchronously: the method returns before the network probe finishes,
                // and the thread is never joined.
                handleServerConnectionIssues(activity, ex)
            }
        } catch (e: Exception) {
            // nop
        }
    }

    private fun handleServerConnectionIssues(activity: Activity?, ex: Throwable) {
        val thread = ServerConnectionIssuesThread(activity, ex)
        thread.start()
    }

    private fun showAccountRemovalDialog(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Posts to the UI thread, so the dialog is created there no matter which thread called
        // handleWebserviceError.
        activity.runOnUiThread {
            BssDialogUtils.showTextDialog(activity, null, activity.getString(R.string.bss_account_removed),
                    activity.getString(R.string.bss_common_button_ok), { dialog, _ ->
                BssUtils.reInitLoyaltySdk(activity)
                BssBase.setUserDeleted(true)
                dialog.dismiss()
                // The action string is built the same way: each character is an XOR of one set
                // earlier, so the order of these assignments is required.
                val actionChars = CharArray(19)
                actionChars[5] = (0xcef xor 0xcac).toChar()
                actionChars[7] = (actionChars[5].code xor 0xc).toChar()
                actionChars[1] = (actionChars[7].code xor 0xa).toChar()
                actionChars[6] = (actionChars[1].code xor 6).toChar()
                actionChars[8] = (actionChars[5].code xor 0x16).toChar()
                actionChars[2] = (actionChars[7].code xor 0x16).toChar()
                actionChars[15] = (actionChars[6].code xor 0xc).toChar()
                actionChars[0] = (actionChars[15].code xor 4).toChar()
                actionChars[14] = (actionChars[2].code xor 0x14).toChar()
                actionChars[4] = (actionChars[2].code xor 0x18).toChar()
                actionChars[16] = (actionChars[7].code xor 0x19).toChar()
                actionChars[9] = (actionChars[16].code xor 0x18).toChar()
                actionChars[11] = (actionChars[4].code xor 0x1e).toChar()
                actionChars[10] = (actionChars[15].code xor 0x1b).toChar()
                actionChars[12] = (actionChars[16].code xor 4).toChar()
                actionChars[3] = (actionChars[7].code xor 0x10).toChar()
                actionChars[13] = (actionChars[2].code xor 0x1c).toChar()
                actionChars[17] = (actionChars[3].code xor 0x1a).toChar()
                actionChars[18] = (actionChars[14].code xor 9).toChar()
                val action = String(actionChars).intern()
                val successIntent = Intent(action)
                // Restricts delivery to receivers in this app's own package.
                successIntent.setPackage(activity.packageName)
                activity.sendBroadcast(successIntent)
                // Only activities derived from BssBaseActivity are closed; any other activity
                // stays open.
                if (activity is BssBaseActivity) {
                    activity.finish()
                }
            }, false)
        }
    }

    /**
     * Resolves both resource ids on the calling thread. ServerConnectionIssuesThread calls it from
     * a background thread. A null activity shows nothing.
     */
    internal fun showTopMessage(messageId: Int, titleId: Int, activity: Activity?) {
        if (activity == null) {
            return
        }
        val message = activity.resources.getString(messageId)
        val title = activity.resources.getString(titleId)
        BssDialogUtils.showTopMessage(activity, message, title)
    }

    /**
     * Returns false and already shows the internet-error message when not connected, so callers
     * only need to abort.
     */
    fun hasInternetConnection(activity: Activity): Boolean {
        if (!BssBase.getBssConnectivityUtils().isConnected(activity)) {
            val message = activity.getString(R.string.bss_common_internet_error_msg)
            val title = activity.getString(R.string.bss_common_internet_error_msg_title)
            BssDialogUtils.showTopMessage(activity, message, title)
            return false
        }
        return true
    }


}
