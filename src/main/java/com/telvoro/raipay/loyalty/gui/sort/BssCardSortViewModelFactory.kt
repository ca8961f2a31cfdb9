/*
 * Creates a BssCardSortViewModel bound to the given Application whenever a ViewModelProvider
 * requests one.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class BssCardSortViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever modelClass is asked for, the same view model type is returned, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BssCardSortViewModel(application) as T

}
