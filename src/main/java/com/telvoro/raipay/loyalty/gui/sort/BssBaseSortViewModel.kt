package com.telvoro.raipay.loyalty.gui.sort

import androidx.lifecycle.ViewModel

/**
 * Base view model class for the entries of the sort list
 */
abstract class BssBaseSortViewModel : ViewModel() {

}
