/*
 * Builds a BssSettingViewModel for the given Application and returns it cast to whichever
 * ViewModel class was requested.
 */
package com.telvoro.raipay.loyalty.gui.settings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BssSettingViewModelFactory(val application: Application): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // TODO this supports only 1 VM
        return BssSettingViewModel(application) as T
    }
}
