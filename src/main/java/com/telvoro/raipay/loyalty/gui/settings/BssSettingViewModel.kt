/*
 * Builds the two lists of rows for the settings screen, an information list and a general list,
 * and exposes them as LiveData. Each row carries a title, an icon, an optional description text
 * and a click action. A click action fires a one-shot event that the screen observes to open the
 * matching page. onResume rebuilds both lists each time, so they reflect the current stored
 * loyalty ID, SDK version, login availability and card count.
 */
package com.telvoro.raipay.loyalty.gui.settings

import android.app.Application

import at.calnoren.bssbase.BssBase

import com.telvoro.raipay.loyalty.BssRaiPayLoyalty
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.utils.MergeLoginUtils
import com.telvoro.raipay.loyalty.utils.SingleLiveEvent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class BssSettingViewModel(val application: Application) : ViewModel() {

    /**
     * Holds the whole list, and the list is replaced on each resume instead of being edited row by
     * row.
     */
    var informationCellItems = MutableLiveData<MutableList<CellItem>>()
    var generalCellItems = MutableLiveData<MutableList<CellItem>>()
    /**
     * These single-shot events let a row's click lambda ask the screen to navigate without holding
     * a reference to it.
     */
    var showTac = SingleLiveEvent<Any?>()
    var showGpdr = SingleLiveEvent<Any?>()
    var showMergeLogin = SingleLiveEvent<Any?>()
    var showSortScreen = SingleLiveEvent<Any?>()

    fun onResume() {
        setupInformationCellItems()
        setupGeneraCellItems()
    }

    private fun setupInformationCellItems() {
        // Empties the old list in place first. postValue hands the new list to the main thread
        // later, so observers holding the old instance see it empty until the new list arrives.
        informationCellItems.value?.clear()
        with(informationCellItems) {
            postValue(mutableListOf<CellItem>().apply {
                add(
                    CellItem(
                        titleResId = R.string.bss_tac_gdpr_screen_title_tac,
                        iconResId = R.drawable.bss_ic_terms,
                        onCellClicked = { showTac.call() }
                    )
                )
                add(
                    CellItem(
                        titleResId = R.string.bss_tac_gdpr_screen_title_gdpr,
                        iconResId = R.drawable.bss_ic_privacy,
                        onCellClicked = { showGpdr.call() }
                    )
                )
                // No click action is given, so tapping this row runs the default empty lambda.
                add(
                    CellItem(
                        titleResId = R.string.bss_settings_loyalty_id,
                        description = BssRaiPaySharedPreferences.getInstance().loyaltyId.toString(),
                        iconResId = R.drawable.bss_ic_account
                    )
                )
                add(
                    CellItem(
                        titleResId = R.string.bss_settings_loyalty_version,
                        description = BssRaiPayLoyalty.getSDKVersion(),
                        iconResId = R.drawable.bss_ic_version,
                    )
                )
            })
        }
    }

    private fun setupGeneraCellItems() {
        generalCellItems.value?.clear()
        with(generalCellItems) {
            postValue(mutableListOf<CellItem>().apply {
                // The merge-login row is added only when the check against the application says
                // that login is available. Otherwise the general list may lack this row.
                if (MergeLoginUtils.isMPLoginAvailable(application)) {
                    add(
                        CellItem(
                            titleResId = R.string.bss_mpautologin_use_mp,
                            iconResId = R.drawable.bss_ic_mp_connect,
                            onCellClicked = { showMergeLogin.call() }
                        )
                    )
                }
                // The sort row appears only when the database holds at least one card. With zero
                // cards and no merge login, the general list is posted empty.
                if (BssBase.getBssDatabase().cardCount > 0) {
                    add(
                        CellItem(
                            titleResId = R.string.bss_settings_card_sort,
                            iconResId = R.drawable.bss_ic_sort,
                            onCellClicked = { showSortScreen.call() }
                        )
                    )
                }
            })
        }
    }

    /**
     * Click handling is kept inside the item as a lambda, so a row's behaviour is fixed at the
     * moment the list is built.
     */
    class CellItem(
        var titleResId: Int,
        var description: String? = null,
        var iconResId: Int,
        var onCellClicked: () -> Unit = {}
    )


}
