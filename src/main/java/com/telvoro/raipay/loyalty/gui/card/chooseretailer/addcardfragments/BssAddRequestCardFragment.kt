/*
 * Lets the user pick a card type from a list and starts the request flow for it. A tap resolves
 * the adapter item and shows a loading popup. It then loads the full card type and its request
 * info, and opens either a Hofer-specific chooser or the sign-up screen. The preview's data passes
 * through two chained asynchronous loads into an Intent carrying the new card, request info and
 * retailer name. The loading popup is shown once at the start and is dismissed on the error and
 * empty-result branches and just before the sign-up screen opens.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments

import android.content.Intent
import android.view.View
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.extensions.isHoferCard
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.BssHoferChooseCreateTypeActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.BssSignUpCardActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.lang.ref.WeakReference

class BssAddRequestCardFragment : BssAddCardParentFragment() {

    companion object {

        /**
         * Holds only a weak reference, so the fragment can still be garbage-collected once nothing
         * else references it; init overwrites it for every constructed instance.
         */
        private var instance: WeakReference<BssAddRequestCardFragment>? = null

        /**
         * Returns a fresh fragment when newInstance is true or the reference has been cleared;
         * otherwise it returns the cached fragment, which keeps its own mShowOnlyRequestable and
         * ignores the showOnlyRequestable argument.
         */
        fun getInstance(newInstance: Boolean, showOnlyRequestable: Boolean): BssAddRequestCardFragment {
            if (newInstance || instance == null || instance?.get() == null) {
                val addRequestCardFragment = BssAddRequestCardFragment()
                addRequestCardFragment.mShowOnlyRequestable = showOnlyRequestable
                return addRequestCardFragment
            }
            return instance!!.get() as BssAddRequestCardFragment
        }
    }

    init {
        instance = WeakReference(this)
    }


    /**
     * Any exception from the lookup, including a null adapter through the !! or a bad position, is
     * logged and the tap is dropped before any popup is shown.
     */
    override fun registerCard(position: Int) {

        val card: BssCardTypePreview?

        try {
            card = mCardtypeListAdapter!!.getItem(position)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
            return
        }

        handleRegisterCardEvent(card)
    }

    override fun showNothingFound(show: Boolean) {
        if (show) {
            layoutNoCardsFound.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the empty-state view but keeps its space in the layout.
            layoutNoCardsFound.visibility = View.INVISIBLE
        }
    }


    private fun handleRegisterCardEvent(card: BssCardTypePreview?) {
        BssAlertDialogUtils.showLoadingPopup(requireActivity())

        if (card != null){
            // Fetches the full card type by the preview's id, passing an empty id when the preview
            // has none; only a card type with a non-null id goes on to the request-info load.
            BssLoadingHelper.loadCardType(
                requireActivity(),
                card.id ?: "",
                onSuccess = { cardType ->
                    val cardTypeId = cardType?.id
                    if (cardType != null && cardTypeId != null) {
                        // This second load is tied to the fragment's lifecycle, while the first
                        // one is given the activity.
                        BssLoadingHelper.loadCardTypeRequestInfo(lifecycle, cardTypeId, onSuccess = { requestInfo ->
                            if (requestInfo != null) {
                                val cardtype = cardType.generateNewCard()
                                // Hofer cards go to a separate chooser screen; all other card
                                // types go straight to sign-up with the loaded request info.
                                if (cardtype.isHoferCard) {
                                    val intent =
                                        prepareIntentForActivity(cardtype, card, BssHoferChooseCreateTypeActivity::class.java, requireActivity())
                                    // Extra key assembled at runtime
                                    val extraKeyChars = CharArray(21)
                                    // Slot 8 is the seed, and every other slot is derived by xor
                                    // from a slot assigned on an earlier line, so these
                                    // assignments must keep their order; moving one above its
                                    // source would read the default zero char.
                                    extraKeyChars[8] = (0x7bf xor 0x7e0).toChar()
                                    extraKeyChars[5] = (extraKeyChars[8].code xor 0x1a).toChar()
                                    extraKeyChars[10] = (extraKeyChars[8].code xor 0xd).toChar()
                                    extraKeyChars[9] = (extraKeyChars[10].code xor 0x14).toChar()
                                    extraKeyChars[12] = (extraKeyChars[10].code xor 0x1f).toChar()
                                    extraKeyChars[4] = (extraKeyChars[9].code xor 0xb).toChar()
                                    extraKeyChars[14] = (extraKeyChars[8].code xor 0xc).toChar()
                                    extraKeyChars[16] = (extraKeyChars[14].code xor 0x14).toChar()
                                    extraKeyChars[17] = (extraKeyChars[10].code xor 0x1c).toChar()
                                    extraKeyChars[20] = (extraKeyChars[10].code xor 2).toChar()
                                    extraKeyChars[6] = (extraKeyChars[12].code xor 3).toChar()
                                    extraKeyChars[2] = (extraKeyChars[20].code xor 0x17).toChar()
                                    extraKeyChars[3] = (extraKeyChars[12].code xor 0x18).toChar()
                                    extraKeyChars[1] = (extraKeyChars[12].code xor 0x1f).toChar()
                                    extraKeyChars[19] = (extraKeyChars[6].code xor 0x1b).toChar()
                                    extraKeyChars[7] = (extraKeyChars[8].code xor 0xb).toChar()
                                    extraKeyChars[0] = (extraKeyChars[6].code xor 0xf).toChar()
                                    extraKeyChars[13] = (extraKeyChars[2].code xor 0x18).toChar()
                                    extraKeyChars[18] = (extraKeyChars[6].code xor 0x11).toChar()
                                    extraKeyChars[15] = (extraKeyChars[6].code xor 7).toChar()
                                    extraKeyChars[11] = (extraKeyChars[2].code xor 8).toChar()
                                    // The assembled key is added as a boolean extra set to true;
                                    // request code 2 is started from the host activity, so the
                                    // result is delivered to the activity rather than to this
                                    // fragment.
                                    intent.putExtra(String(extraKeyChars).intern(), true)
                                    activity?.startActivityForResult(intent, 2)
                                } else {
                                    startSuncActivity(cardtype, requestInfo, card.retailerName ?: "")
                                }
                            } else {
                                // Without request info there is nothing to open, so only the popup
                                // is closed.
                                BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
                            }
                        }, onError = { exception ->
                            if (isAdded) {
                                WebserviceHandler.handleWebserviceError(exception, requireActivity())
                                BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
                            }
                        })
                    } else {
                        BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
                    }
                }, onError = { exception ->
                    if (isAdded) {
                        // Same guard as the inner load: the error is reported and the popup closed
                        // only while the fragment is still attached.
                        WebserviceHandler.handleWebserviceError(exception, requireActivity())
                        BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
                    }
                })
        }
    }



    /**
     * Loads the current card user first, so the sign-up intent is sent only after that load
     * completes; a null user just leaves out the CARDUSER extra. Request code 3 tells this result
     * apart from the Hofer path's code 2.
     */
    internal fun startSuncActivity(cardType: BssCard, requestInfo: BssCardTypeRequestInfo, retailerName: String) {
        val intent = getIntentForSuncActivity(cardType, requestInfo, retailerName)

        BssLoadingHelper.loadCardUser(lifecycle, onSuccess = { user ->
            if (user != null) {
                intent.putExtra(BssSignUpCardActivity.CARDUSER, user)
            }
            BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
            activity?.startActivityForResult(intent, 3)
        }, onError = { exception ->
            if (isAdded) {
                WebserviceHandler.handleWebserviceError(exception, activity)
                BssAlertDialogUtils.dismissLoadingPopup(requireActivity())
            }
        })

    }


    /**
     * Packs the generated card, the request info and the retailer name into the extras that the
     * sign-up screen reads under its own keys.
     */
    private fun getIntentForSuncActivity(cardType: BssCard, requestInfo: BssCardTypeRequestInfo, retailerName: String): Intent {
        val suncActivity = Intent(activity, BssSignUpCardActivity::class.java)
        suncActivity.putExtra(BaseEditCardActivity.CARD, cardType)
        suncActivity.putExtra(BssSignUpCardActivity.REQUESTINFO, requestInfo)
        suncActivity.putExtra(BssSignUpCardActivity.RETAILERNAME, retailerName)
        return suncActivity
    }

}
