package com.telvoro.raipay.loyalty.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/** Hands out the view model factories of the loyalty screens. */
object InjectorUtils {
    /** The cards view model takes the application only. */
    fun provideCardsViewModelFactory(application: Application): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
}
