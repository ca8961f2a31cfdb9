package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import com.telvoro.raipay.loyalty.R
import androidx.appcompat.app.AlertDialog

object BssAlertDialogUtils {

    /*
     * check if the progress dialog is shown
     */
    val isLoading: Boolean
        get() = mProgressDialog != null

    /**
     * The single shared dialog. Non-null means one has been created and not yet dismissed, which
     * is exactly what isLoading reports.
     */
    private var mProgressDialog: AlertDialog? = null

    /**
     * True while a show has been requested and not yet followed by a dismiss.
     */
    @Volatile
    private var mShowRequested = false

    /**
     * shows a progress dialog
     *
     * @param activity Context
     */
    @JvmStatic
    fun showLoadingPopup(activity: Activity) {
        // This check runs on the calling thread. The field is only assigned inside the posted
        // block, so it stays null until the UI thread has run it.
        if (mProgressDialog == null) {
            mShowRequested = true

            activity.runOnUiThread {
                if (!mShowRequested || mProgressDialog != null) return@runOnUiThread
                try {
                    val li = activity.layoutInflater
                    val promptsView = li.inflate(R.layout.bss_dialog_circular_progress, null)

                    val alertDialogBuilder = AlertDialog.Builder(activity)

                    alertDialogBuilder.setView(promptsView)

                    alertDialogBuilder.setCancelable(false)

                    mProgressDialog = alertDialogBuilder.create()
                    mProgressDialog!!.show()

                } catch (e: Exception) {
                    // failures while creating the popup are ignored
                    mProgressDialog = null
                }
            }
        }
    }

    /**
     * dismisses the progress dialog, if one is shown
     *
     * @param activity Context
     */
    @JvmStatic
    fun dismissLoadingPopup(activity: Activity) {
        mShowRequested = false
        if (mProgressDialog != null) {
            activity.runOnUiThread {
                try {
                    mProgressDialog!!.dismiss()
                } catch (e: Exception) {
                    // do nothing
                }

                // Cleared even when dismiss threw, so a later showLoadingPopup can create a new
                // dialog.
                mProgressDialog = null
            }
        }
    }
}
