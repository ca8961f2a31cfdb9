/*
 * Shared base for the app's fragments. It enables the action bar once the activity is created and
 * reaches the support action bar through the host activity. It shows or dismisses a loading popup
 * only while attached, unregisters receivers without letting failures escape, and passes keyboard
 * hiding to the base activity. Subclasses must supply a title and may change back handling and
 * rate-popup permission.
 */
package com.telvoro.raipay.loyalty.gui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils

import solretia.BaseFragment
import androidx.appcompat.app.ActionBar

abstract class BssBaseFragment : BaseFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        enableActionBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned action bar is not used here.
        getSupportActionBar()
    }

    protected fun getSupportActionBar(): ActionBar? {
        // Requires an AppCompatActivity host; any other host makes this cast throw
        // ClassCastException.
        return (hostActivity() as AppCompatActivity).supportActionBar
    }

    protected fun showLoadingPopup() {
        // Nothing is shown when the fragment is not attached.
        if (isAttached())
            BssAlertDialogUtils.showLoadingPopup(requireHostActivity())
    }

    protected fun dismissLoadingPopup() {
        if (isAttached())
            BssAlertDialogUtils.dismissLoadingPopup(requireHostActivity())
    }

    fun unregisterReceiver(rec: BroadcastReceiver?) {
        // Any exception is swallowed, including unregistering a receiver that is not registered,
        // so repeated calls do not throw.
        try {
            requireHostActivity().unregisterReceiver(rec)
        } catch (e: Exception) {
        }
    }

    fun hideKeyboard() {
        if (hasActivity()) {
            val activity = hostActivity()
            // Other activity types are ignored without error.
            if (activity is BssBaseActivity)
                activity.hideKeyboard()
        }
    }

    abstract fun getFragmentTitle(appContext: Context): String?

    open fun onBackPressed(): Boolean {
        // By default the fragment does not handle the back press.
        return false
    }

    open fun canShowRatePopup(): Boolean {
        // Every fragment allows the rate popup unless a subclass overrides this.
        return true
    }
}
