package com.telvoro.raipay.loyalty.gui.sort

import android.app.Application

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as ReflectiveViewModelFactory
import androidx.lifecycle.ViewModel as ViewModel2

class BssCardSortViewModelFactory(val application: Application) : ReflectiveViewModelFactory() {
    /**
     * modelClass is ignored, so callers must request only BssCardSortViewModel; the unchecked cast
     * hides any mismatch.
     */
    override fun <T : ViewModel2> create(modelClass: Class<T>): T =
            BssCardSortViewModel(application) as T

}
