/*
 * Backs the sort list header with a hint text and an alphabetical-sort flag seeded from shared
 * preferences; toggleAlphabetic updates the flag, then notifies the optional callback.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences

class BssCardSortHeaderViewModel(val hintText: SpannableString, private val onAlphabeticChangedAction: ((Boolean) -> Unit)?) : BssBaseSortViewModel() {

    val isAlphabetical: MutableLiveData<Boolean> = MutableLiveData(BssRaiPaySharedPreferences.getInstance().sortAlphabetically)


    fun toggleAlphabetic(alphabetic: Boolean) {
        isAlphabetical.value = alphabetic
        onAlphabeticChangedAction?.invoke(alphabetic)
    }
}
