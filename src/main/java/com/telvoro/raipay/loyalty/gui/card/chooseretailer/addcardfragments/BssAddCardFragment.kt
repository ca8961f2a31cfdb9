/*
 * Loads the full card type for a tapped entry of the card type list and opens the matching create
 * screen, with a loading popup shown during the network call. createCard reads the preview from
 * the parent's adapter and checks that the fragment is attached and online. The success callback
 * of loadCardType then passes the card type to startCardEditActivity, which builds a new card and
 * picks the Hofer screen or the generic create/edit screen. The companion keeps a weak reference
 * to the most recently constructed fragment so getInstance can reuse it.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments

import android.content.Intent
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.extensions.isHoferCard
import at.calnoren.bssbase.data.extensions.isOtherCard
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.createedit.BssCreateEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.BssHoferChooseCreateTypeActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.lang.ref.WeakReference

class BssAddCardFragment : BssAddCardParentFragment() {

    init {
        sInstance = WeakReference(this)
    }

    override fun createCard(position: Int) {
        var cardPreview: BssCardTypePreview
        try {
            // Any failing lookup, including a null adapter, is logged and ends the call before any
            // popup is shown.
            cardPreview = mCardtypeListAdapter!!.getItem(position)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
            return
        }

        if (!isAdded) {
            return
        }
        if (!WebserviceHandler.hasInternetConnection(requireActivity())) {
            return
        }
        BssAlertDialogUtils.showLoadingPopup(requireActivity())
        BssLoadingHelper.loadCardType(requireActivity(), cardPreview.id ?: "", { cardType ->
            if (!isAdded) return@loadCardType
            // Each callback returns early if the fragment was detached in the meantime, before
            // touching requireActivity; a null card type only closes the popup.
            BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
            cardType?.let {
                startCardEditActivity(it, cardPreview)
            }
        }) {
            if (!isAdded) return@loadCardType
            WebserviceHandler.handleWebserviceError(it, requireActivity())
            BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
        }
    }

    private fun startCardEditActivity(cardType: BssCardType, cardTypePreview: BssCardTypePreview) {
        val newCard = cardType.generateNewCard()
        val isHoferCard = newCard.isHoferCard

        val intent: Intent =
            if (isHoferCard)
                prepareIntentForActivity(
                    newCard,
                    cardTypePreview,
                    BssHoferChooseCreateTypeActivity::class.java,
                    requireActivity()
                )
            else {
                //for other card, set entered search string as title
                if (cardTypePreview.isOtherCard())
                    newCard.customName = mSearchString
                prepareIntentForActivity(
                    newCard,
                    cardTypePreview,
                    BssCreateEditCardActivity::class.java,
                    requireActivity()
                )
            }
        // The activity is started through the host activity with request code 2, so the result
        // arrives there rather than in this fragment.
        activity?.startActivityForResult(intent, 2)
    }

    companion object {
        private var sInstance: WeakReference<BssAddCardFragment>? = null

        fun getInstance(newInstance: Boolean, showOnlyRequestable: Boolean): BssAddCardFragment {
            // The existing fragment is reused unless newInstance is true or it was
            // garbage-collected; a reused fragment keeps its old mShowOnlyRequestable.
            if (!newInstance && sInstance != null && sInstance!!.get() != null) return sInstance!!.get()!!
            val bssAddCardFragment = BssAddCardFragment()
            bssAddCardFragment.mShowOnlyRequestable = showOnlyRequestable
            return bssAddCardFragment
        }
    }
}
