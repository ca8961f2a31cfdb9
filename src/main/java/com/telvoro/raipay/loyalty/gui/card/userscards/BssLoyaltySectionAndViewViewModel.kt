/*
 * Drives the loyalty card section through a startup chain and then exposes the locally stored
 * cards and UI state as LiveData for observers. taskReady moves from TASK_INIT (terms check) to
 * TASK_TERMS (optional authentication and card sync, then the merge-login check) to
 * TASK_MERGE_LOGIN (load cards from the database). The chain pauses whenever a screen is
 * requested, and termsAccepted or mergeLoginCancled resumes it. The loading value also works as a
 * busy flag, so update and the reload entry points return early while it is true.
 */
package com.telvoro.raipay.loyalty.gui.card.userscards

import android.app.Application

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssTacStatus
import at.calnoren.bssbase.data.entities.BssTermsAndConditionsInfo
import at.calnoren.bssbase.webservice.BssResultHandler

import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.BssSettingsSyncer
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.di.InjectorUtils
import com.telvoro.raipay.loyalty.utils.BssAuthenticationUtils
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import com.telvoro.raipay.loyalty.utils.BssUtils
import com.telvoro.raipay.loyalty.utils.MergeLoginUtils
import com.telvoro.raipay.loyalty.utils.SingleLiveEvent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

class BssLoyaltySectionAndViewViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Stages of the startup chain; the branch for each value in taskReady either stops for UI or
     * continues to the next value.
     */
    enum class InitTask {
        TASK_INIT,
        TASK_TERMS,
        TASK_MERGE_LOGIN
    }

    var cards = MutableLiveData<List<BssCard>>()
    var webServiceError = MutableLiveData<Throwable>()
    var loading = MutableLiveData<Boolean>()
    var showEmptyState = MutableLiveData<Boolean>()
    /**
     * First is the GDPR update flag at the time of posting; the shown code only ever posts true as
     * second.
     */
    var showTacGdprState = MutableLiveData<Pair<Boolean, Boolean>>()
    var showMergeLogin = MutableLiveData<Boolean>()
    /**
     * Fired once per call(); it is posted at the end of every chain until
     * settingsDiscoveryDismissed records it as shown.
     */
    var showSettingsDiscovery = SingleLiveEvent<Any?>()
    var itemViewExpanded = MutableLiveData<Boolean>()
    /**
     * Set only by the reloadDataWithSync success path, not by the sync inside taskReady.
     */
    var firstSyncDone = false
    var isTacGdprUpdateCase = false
    /**
     * Makes the outdated-terms check in shouldShowTermsScreen run only once per ViewModel.
     */
    private var tacChecked = false

    companion object {
        private var instance: BssLoyaltySectionAndViewViewModel? = null
        fun getInstance(fragmentActivity: FragmentActivity): BssLoyaltySectionAndViewViewModel {
            // After the first call, the cached instance is returned without using the activity
            // passed in.
            if (instance == null) {
                val viewModel = ViewModelProvider(
                    fragmentActivity,
                    InjectorUtils.provideCardsViewModelFactory(fragmentActivity.application)
                ).get(BssLoyaltySectionAndViewViewModel::class.java)
                instance = viewModel
            }
            return instance!!
        }
    }

    fun update() {
        if (loading.value == true) {
            return
        }
        taskReady(InitTask.TASK_INIT, false)
    }

    /**
     * Skips the busy guard and the network sync, so the chain only uses database data.
     */
    fun updateFromDB() {
        taskReady(InitTask.TASK_INIT, true)
    }

    /**
     * Resumes the chain after the terms screen, this time with a network sync.
     */
    fun termsAccepted() {
        taskReady(InitTask.TASK_TERMS, false)
    }

    fun mergeLoginCancled() {
        taskReady(InitTask.TASK_MERGE_LOGIN, false)
    }

    fun taskReady(task: InitTask, updateFromDb: Boolean) {
        when (task) {
            // Posting the terms state stops the chain here until termsAccepted is called.
            InitTask.TASK_INIT -> if (shouldShowTermsScreen()) {
                showTacGdprState.value = Pair(isTacGdprUpdateCase, true)
            } else {
                taskReady(InitTask.TASK_TERMS, updateFromDb)
            }
            InitTask.TASK_TERMS -> {
                // Shared by the database path and the sync-success path, so both apply the same
                // merge-login decision.
                val handleMergeLogin = {
                    if (shouldShowMergeLogin()) {
                        showMergeLogin.value = true
                    } else {
                        taskReady(InitTask.TASK_MERGE_LOGIN, updateFromDb)
                    }
                }

                if (updateFromDb) {
                    handleMergeLogin()
                } else {
                    // A sync failure still continues to TASK_MERGE_LOGIN so that cached cards are
                    // shown, but the merge-login check is skipped.
                    loading.value = true
                    performAuthentication({
                        BssLoadingHelper.syncCards({
                            loading.value = false
                            handleMergeLogin()
                        }, { ex ->
                            handleWebServiceError(ex)
                            loading.value = false
                            taskReady(
                                    InitTask.TASK_MERGE_LOGIN,
                                    updateFromDb
                            )
                        })
                    }, {
                        // An authentication failure has already been reported and loading has been
                        // cleared by performAuthentication through handleWebServiceError.
                        taskReady(InitTask.TASK_MERGE_LOGIN, updateFromDb)
                    })
                }
            }
            InitTask.TASK_MERGE_LOGIN -> {
                // true means an empty result shows the empty state and not a spinner.
                reloadDataFromDbIM(true)
                if (!BssRaiPaySharedPreferences.getInstance().settingsDiscoveryShown) {
                    showSettingsDiscovery.call()
                }
            }
        }
    }

    fun reloadDataWithSync() {
        if (loading.value == true) {
            return
        }
        startLoading()
        reloadDataWithSyncIM()
    }

    fun reloadDataFromDb() {
        if (loading.value == true) {
            return
        }
        reloadDataFromDbIM(true)
    }

    /**
     * A missing card gives a blank BssCard and never null.
     */
    fun getCardFromDBById(id: String): BssCard {
        val card = BssBase.getBssDatabase().getCardByCardTypeId(id)
        return card ?: BssCard()
    }

    fun getCardsFromDB(): ArrayList<BssCard> {
        val cards =
            BssBase.getBssDatabase().getCardsSorted(BssRaiPaySharedPreferences.getInstance().sortAlphabetically)
        return cards ?: ArrayList()
    }

    //region internal

    private fun performAuthentication(
        onAuthReady: () -> Unit,
        onFailure: (() -> Unit)? = null
    ) {
        // Throws if no loyalty id is set, so authentication needs one beforehand.
        val loyaltyId = BssUtils.loyaltyId!!
        BssAuthenticationUtils.performAuthWithLoyaltyId(loyaltyId, object : BssResultHandler<Void>() {
            override fun onError(ex: Throwable?) {
                handleWebServiceError(ex!!)
                onFailure?.invoke()
            }

            override fun onResult(result: Void?) {
                onAuthReady()
            }
        })
    }

    private fun reloadDataWithSyncIM() {
        // On error, handleWebServiceError clears loading, and firstSyncDone stays unchanged.
        BssLoadingHelper.syncCards({
            loading.setValue(false)
            reloadDataFromDbIM(true)
            firstSyncDone = true
        }) { ex ->
            handleWebServiceError(ex)
        }
    }

    private fun reloadDataFromDbIM(areCardsSynced: Boolean) {
        val cards =
            BssBase.getBssDatabase().getCardsSorted(BssRaiPaySharedPreferences.getInstance().sortAlphabetically)
        // With areCardsSynced false, an empty result leaves the spinner on. In both cases the
        // cards LiveData keeps its previous list.
        if (cards == null || cards.isEmpty()) {
            if (areCardsSynced) {
                showEmptyState.setValue(true)
            } else {
                loading.setValue(true)
            }
        } else {
            this.cards.setValue(cards)
        }

        // cleanup
        val prefs = BssRaiPaySharedPreferences.getInstance()
        // Any pending sync request is cleared once the database has been read.
        prefs.needCardSync = false

        // turn the flag off when no card in the list is auto-hidden
        if (prefs.showAutoInvisibleCards) {
            // all returns true for an empty list. For null, the elvis gives false, but the null
            // check below still turns the flag off.
            val noAutoHiddenCards = cards?.all { !BssCardConfigUtils.isCardAutoHide(it) } ?: false
            if (noAutoHiddenCards || cards == null || cards.isEmpty()) {
                BssSettingsSyncer.setShowAutoInvisibleCardsFlagSync(false)
            }
        }
    }

    private fun startLoading() {
        loading.setValue(true)
    }

    internal fun handleWebServiceError(ex: Throwable) {
        webServiceError.setValue(ex)
        loading.setValue(false)
    }

    private fun shouldShowMergeLogin(): Boolean {
        val registerdCards = getCardsFromDB()
        val showPocket = MergeLoginUtils.shouldShowMobilePocketLogin(getApplication<Application>())
        // all is true on an empty list, so having no cards at all also counts as only preinstalled
        // cards.
        return showPocket && registerdCards.all { it.preinstalled }
    }
    //endregion

    //region business logic
    private fun shouldShowTermsScreen(): Boolean {
        // The preference stores the status as an ordinal, and getByValue maps it back.
        val storedTac = BssTacStatus.getByValue(BssRaiPaySharedPreferences.getInstance().accountTermsState)

        // legacy cleanup
        if (storedTac == BssTacStatus.ACCEPTED || storedTac == BssTacStatus.ACCEPTED_OFFLINE) {
            val tacTitles = BssTermsAndConditionsInfo.getBssTermsAndConditionsInfos(BssRaiPaySharedPreferences.getInstance().accountTermsContent)
            if (tacTitles != null) {
                // After migration, the preferences are reset so that this legacy branch does not
                // run again.
                BssBase.migrateTac(tacTitles, storedTac)
                BssRaiPaySharedPreferences.getInstance().accountTermsContent = null
                BssRaiPaySharedPreferences.getInstance().accountTermsState = BssTacStatus.NOT_ACCEPTED.ordinal
            }
        }

        // On later checks, accepting the terms ends the update case.
        if (BssBase.areTacAccepted()) {
            isTacGdprUpdateCase = false
        }

        // the gdpr update case is only determined on the first check
        if (!tacChecked) {
            // On the first check this overwrites the value set above, whether or not the terms are
            // accepted.
            isTacGdprUpdateCase = BssBase.areTacOutdated(1, 1)
            tacChecked = true
        }

        // Example: terms accepted and not outdated gives false. Outdated on the first check gives
        // true until a later check sees them accepted.
        return !BssBase.areTacAccepted() || isTacGdprUpdateCase
    }
    //endregion

    val isItemListVisible: Boolean
        get() {
            // null, meaning never set, counts as collapsed.
            val expanded = itemViewExpanded.value
            return expanded ?: false
        }

    fun setItemState(isExpanded: Boolean) {
        // Posts only on a real change, so observers do not get repeated identical values.
        if (itemViewExpanded.value != isExpanded) {
            itemViewExpanded.setValue(isExpanded)
        }
    }

    fun settingsDiscoveryDismissed() {
        // Stops the settings discovery event from being fired at the end of later chains.
        BssRaiPaySharedPreferences.getInstance().settingsDiscoveryShown = true
    }

}
