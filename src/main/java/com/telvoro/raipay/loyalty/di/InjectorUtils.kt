package com.telvoro.raipay.loyalty.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvoro.raipay.loyalty.gui.hofer.favourites.BssReceiptFavouriteViewModel
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortViewModelFactory

/** Hands out the view model factories of the loyalty screens. */
object InjectorUtils {
    /** The cards view model takes the application only. */
    fun provideCardsViewModelFactory(application: Application): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)

    /** The favourites view model is made for the card whose favourite receipts it lists. */
    fun provideReceiptFavouriteViewModelFactory(cardId: String): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BssReceiptFavouriteViewModel(cardId) as T
        }

    fun provideCardSortViewModelFactory(application: Application): ViewModelProvider.Factory =
        BssCardSortViewModelFactory(application)
}
