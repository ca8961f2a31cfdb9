/*
 * Shared base for card edit screens. It wraps create, update and delete calls made through
 * BssLoadingHelper, copies each successful server result into the local BssBase database, and ends
 * the activity with a result intent. saveCard and updateCard first persist cached images, then on
 * success write the database and call the caller's callback, and finishSuccessful posts the final
 * result on the main thread. Deletion goes through a confirmation dialog whose OK listener shows a
 * loading popup, calls deleteCard, clears the hidden-card entry and finishes. The companion holds
 * synchronous helpers for barcode images and custom image upload, which declare that they throw.
 */
package com.telvoro.raipay.loyalty.gui.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.EditText
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import com.google.android.material.textfield.TextInputLayout
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.BssSettingsSyncer
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

open class BaseEditCardActivity : BssBaseActivity() {

    /**
     * Read only by finishSuccessful. True returns result value 2 with no card id. False returns 0
     * with the new card id and applies auto-hide.
     */
    var mIsEditing = false
    /**
     * Bound to the main looper, so finishSuccessful can be called from a loading-helper callback
     * on any thread and still dismiss dialogs and finish the activity on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun editIsEmpty(et: EditText?): Boolean {
        // A null field counts as empty. Trimming with it <= ' ' strips spaces and all control
        // characters, so a field holding only "\t \n" is empty too.
        return et == null || et.text.toString().trim { it <= ' ' } == ""
    }

    fun textInputIsEmpty(inputEditText: TextInputLayout?): Boolean {
        // Uses the same rule as editIsEmpty. A null layout is empty, but a layout with no attached
        // EditText throws at the !!.
        return inputEditText == null || inputEditText.editText!!.text.toString().trim { it <= ' ' } == ""
    }

    fun finishSuccessful(card: BssCard) {
        mHandler.post {
            BssAlertDialogUtils.dismissLoadingPopup(this)
            // The result extra key is assembled in place. Slot 0 comes from one XOR of two
            // constants, and every later slot XORs a slot set on an earlier line, so reordering
            // these lines changes the key.
            val resultKeyChars = CharArray(10)
            resultKeyChars[0] = (0xfffff5c9 xor 0xfffff5bb).toInt().toChar()
            resultKeyChars[7] = (resultKeyChars[0].code xor 0x1d).toChar()
            resultKeyChars[5] = (resultKeyChars[7].code xor 0x1b).toChar()
            resultKeyChars[4] = (resultKeyChars[0].code xor 0x1e).toChar()
            resultKeyChars[9] = (resultKeyChars[0].code xor 0x17).toChar()
            resultKeyChars[2] = (resultKeyChars[9].code xor 0x16).toChar()
            resultKeyChars[6] = (resultKeyChars[2].code xor 0x30).toChar()
            resultKeyChars[1] = (resultKeyChars[6].code xor 0x26).toChar()
            resultKeyChars[3] = (resultKeyChars[1].code xor 0x10).toChar()
            resultKeyChars[8] = (resultKeyChars[7].code xor 0xb).toChar()
            val RESULT = String(resultKeyChars).intern()
            // The result value tells callers which outcome happened: 2 for an edit, 0 for a
            // creation, and 1 for a deletion in createClickListener.
            if (mIsEditing) {
                val returnIntent = Intent()
                returnIntent.putExtra(RESULT, 2)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                // Auto-hide runs only on creation and never on edits, and it runs before finish().
                handleHiddenCard(card)
                val returnIntent = Intent()
                returnIntent.putExtra(EXTRA_OUTPUT_CARDID, card.id)
                returnIntent.putExtra(RESULT, 0)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            // Runs after finish() in both branches. finish() only schedules the close, so the
            // broadcast is still sent. setPackage limits delivery to receivers in this app
            // package.
            val i = Intent(resources.getString(R.string.bss_update_cards))
            i.setPackage(packageName)
            sendBroadcast(i)
        }
    }

    /**
     * If the card should be automatically hidden upon creation, its id is added to the hidden cards.
     */
    private fun handleHiddenCard(card: BssCard) {
        // Nothing is hidden when the card is not auto-hide, or when the showAutoInvisibleCards
        // preference is on.
        if (BssCardConfigUtils.isCardAutoHide(card)) {
            val preferences = BssRaiPaySharedPreferences.getInstance()
            if (!preferences.showAutoInvisibleCards) {
                BssCardConfigUtils.addHiddenCard(card.id!!)
                // Stores the card's customName, falling back to displayName. A card with neither
                // name throws here.
                preferences.autoHideCardCreated = card.customName ?: card.displayName!!
            }
        }
    }

    fun updateCard(card: BssCard, onCardUpdated: (updatedCard : BssCard?) -> Unit){
        // Images are persisted before the network call starts, so this happens whether or not the
        // update later succeeds.
        persistCachedImages(card)
        // On success, the local row is replaced only when the server returned a card, but
        // onCardUpdated still runs with null. Failures never reach onCardUpdated. handleException
        // dismisses the popup and reports the error instead.
        BssLoadingHelper.updateCard(lifecycle, card,
                onSuccess = { updatedCard: BssCard? ->
                    if(updatedCard!=null) BssBase.getBssDatabase().updateCard(updatedCard, card)
                    onCardUpdated(updatedCard)
                },
                onError = {e: Throwable ->
                    handleException(e)
                }
        )
    }

    fun saveCard(card: BssCard, onCardSaved: (card : BssCard?) -> Unit){
        persistCachedImages(card)
        BssLoadingHelper.createCard(lifecycle, card,
                onSuccess = { createdCard: BssCard? ->
                    if(createdCard!=null) {
                        // The server's returned copy is stored, not the input card, so any fields
                        // the server filled in are kept.
                        BssBase.getBssDatabase().addCard(createdCard)
                        
                        // set card order for newly created card 
                        val alphabeticalOrder = BssRaiPaySharedPreferences.getInstance().sortAlphabetically
                        // In alphabetical mode the new card gets index 0 and is saved a second
                        // time. In custom mode the order is pushed through BssSettingsSyncer
                        // instead.
                        if(alphabeticalOrder){
                            createdCard.orderIndex = 0
                            BssBase.getBssDatabase().updateCard(createdCard)
                        }
                        else {
                            BssSettingsSyncer.setCardOrderSync()
                        }
                    }
                    onCardSaved(createdCard)
                },
                onError = { e: Throwable ->
                    handleException(e)
                }
        )
    }

    /**
     * This is the shared error path for create and update. It dismisses the loading popup before
     * handing the error to WebserviceHandler.
     */
    private fun handleException(ex : Throwable){
        BssAlertDialogUtils.dismissLoadingPopup(this)
        WebserviceHandler.handleWebserviceError(ex, this)
    }

    fun showCardDeletionDialog(card: BssCard) {
        // The placeholder is built by the same XOR chain, where each slot depends on one set
        // earlier.
        val placeholderChars = CharArray(4)
        placeholderChars[0] = (0xffffd3ff xor 0xffffd3da).toInt().toChar()
        placeholderChars[2] = (placeholderChars[0].code xor 1).toChar()
        placeholderChars[3] = (placeholderChars[2].code xor 0x57).toChar()
        placeholderChars[1] = (placeholderChars[3].code xor 0x42).toChar()
        val placeholder = String(placeholderChars).intern()
        // Every occurrence of the placeholder in the message resource is replaced with the app
        // name.
        val msg = getString(R.string.bss_card_creation_delete).replace(placeholder, BssUtils.getAppName(this))
        // OK runs the deletion listener. Cancel passes a null listener, so choosing it deletes
        // nothing.
        BssDialogUtils.showTextDialog(
                this, getString(R.string.bss_cards_alert_delete_card_title),
                msg,
                getString(R.string.bss_common_button_ok),
                createClickListener(card),
                getString(R.string.bss_common_button_cancel), null)
    }

    private fun createClickListener(card: BssCard): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            BssAlertDialogUtils.showLoadingPopup(this@BaseEditCardActivity)
            deleteCard(card) {
                // The hidden-card entry is removed only after both the server delete and the local
                // delete succeeded.
                removeFromHiddenCards(card)
                val returnIntent = Intent()
                // This key comes from its own XOR chain, so the order of the assignments below
                // matters.
                val resultKeyChars = CharArray(10)
                resultKeyChars[6] = (0xffff8812 xor 0xffff8851).toInt().toChar()
                resultKeyChars[9] = (resultKeyChars[6].code xor 0x26).toChar()
                resultKeyChars[3] = (resultKeyChars[9].code xor 0x10).toChar()
                resultKeyChars[0] = (resultKeyChars[3].code xor 7).toChar()
                resultKeyChars[2] = (resultKeyChars[3].code xor 6).toChar()
                resultKeyChars[1] = (resultKeyChars[6].code xor 0x26).toChar()
                resultKeyChars[5] = (resultKeyChars[1].code xor 0x11).toChar()
                resultKeyChars[8] = (resultKeyChars[6].code xor 0x27).toChar()
                resultKeyChars[4] = (resultKeyChars[8].code xor 8).toChar()
                resultKeyChars[7] = (resultKeyChars[3].code xor 0x1a).toChar()
                // Value 1 marks a deletion, distinct from 0 (created) and 2 (edited) in
                // finishSuccessful.
                returnIntent.putExtra(String(resultKeyChars).intern(), 1)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * remove card from cards that are hidden
     */
    internal fun removeFromHiddenCards(card: BssCard) {
        // Throws if the card has no id.
        BssCardConfigUtils.removeHiddenCard(card.id!!)
    }

    fun deleteCard(card: BssCard, onCardDeleted: () -> Unit){
        // A card without an id is sent to the server with an empty id.
        val cardId = card.id ?: ""
        // On success, the local row is looked up again by id and deleted. If the local delete
        // reports false, the popup is dismissed, a generic error is shown, and onCardDeleted is
        // not called. On a server error, the error is reported first and then the popup is
        // dismissed.
        BssLoadingHelper.deleteCard(lifecycle, cardId,
                onSuccess = { _ ->
                    val bssDatabase = BssBase.getBssDatabase()
                    if (bssDatabase.deleteCard(bssDatabase.getCard(card.id)!!)!!) {
                        // re-set card order, if sorting mode is custom
                        val alphabeticalOrder = BssRaiPaySharedPreferences.getInstance().sortAlphabetically
                        // The order is re-synced only in custom sorting mode.
                        if(!alphabeticalOrder){
                            BssSettingsSyncer.setCardOrderSync()
                        }
                        onCardDeleted()
                    } else {
                        BssAlertDialogUtils.dismissLoadingPopup(this)
                        BssDialogUtils.showTopMessage(this,
                                this.getString(R.string.bss_common_unknown_error_msg),
                                getString(R.string.bss_common_unknown_error_msg_title))
                    }
                },
                onError = { e: Throwable ->
                    WebserviceHandler.handleWebserviceError(e, this)
                    BssAlertDialogUtils.dismissLoadingPopup(this)
                }
        )
    }

    /**
     * Persists the front, back and retailer logo images by URL. A card without a cardType passes
     * null for the logo.
     */
    fun persistCachedImages(card: BssCard) {
        BssBase.getBssImageLoadingHelper().persistCachedImage(card.frontImageUrl)
        BssBase.getBssImageLoadingHelper().persistCachedImage(card.backImageUrl)
        val cardType = card.cardType
        BssBase.getBssImageLoadingHelper().persistCachedImage(cardType?.retailerHints?.logoUrl)
    }

    companion object {
        /**
         * This intent extra key is built once in the static initializer and is not read anywhere
         * in this class.
         */
        val CARD: String
        /**
         * Extra key under which finishSuccessful returns the new card's id after a creation.
         */
        val EXTRA_OUTPUT_CARDID: String

        init {
            // Both keys come from XOR chains in which each slot depends on one set earlier, so the
            // assignment order inside each block matters.
            val cardChars = CharArray(4)
            cardChars[0] = (0xffff9b83 xor 0xffff9be0).toInt().toChar()
            cardChars[3] = (cardChars[0].code xor 7).toChar()
            cardChars[2] = (cardChars[3].code xor 0x16).toChar()
            cardChars[1] = (cardChars[0].code xor 2).toChar()
            CARD = String(cardChars).intern()
            val cardIdChars = CharArray(6)
            cardIdChars[5] = (0x4325 xor 0x4341).toChar()
            cardIdChars[1] = (cardIdChars[5].code xor 5).toChar()
            cardIdChars[3] = (cardIdChars[5].code xor 0).toChar()
            cardIdChars[4] = (cardIdChars[1].code xor 0x28).toChar()
            cardIdChars[2] = (cardIdChars[5].code xor 0x16).toChar()
            cardIdChars[0] = (cardIdChars[1].code xor 2).toChar()
            EXTRA_OUTPUT_CARDID = String(cardIdChars).intern()
        }

        /**
         * Fetches the barcode image only when the card type allows editing the barcode number and
         * a number is set. Otherwise nothing is stored. The bytes are saved under the card id,
         * creating or replacing the stored image.
         */
        @Throws(Exception::class)
        fun createBarcodeForCardSync(card: BssCard) {
            //get barcode image of the card from the webservice
            if (card.cardType!!.isBarcodeNumberEditable) {
                if (card.barcodeNumber != null) {
                    // Throws if the card has no id or the response has no body, since both are
                    // forced with !!.
                    val response = BssBase.getBssWebservice().getBarcodeImageSync(card.id!!)
                    BssBase.getBssDatabase().createOrUpdateBarcodeImage(card.id!!, response.body()!!.bytes())
                }
            }
        }

        /**
         * images are saved on the web server directly and then the response is added to the BssCard
         */
        @Throws(Exception::class)
        fun uploadImagesToServiceSync(card: BssCard) {
            // Missing paths become empty strings, so the array always has two slots. The branch
            // below relies on index 0 being the front image and index 1 the back image.
            val localPathStrings = arrayOf(card.frontImagePath ?: "", card.backImagePath ?: "")
            for (i in localPathStrings.indices) {
                val imagePath = localPathStrings[i]
                // Empty paths are skipped and that custom image is left unchanged. For example,
                // with only a back path set, one image is uploaded and only customBackImage is
                // set.
                if (!TextUtils.isEmpty(imagePath)) {
                    // Throws if the file could not be read, because getImagesBytesFromDisk returns
                    // null in that case.
                    val imageToUpload = getImagesBytesFromDisk(imagePath)!!
                    val response = BssBase.getBssWebservice().saveImageSync(imageToUpload)
                    if (i == 0) {
                        card.customFrontImage = response.body()
                    } else {
                        card.customBackImage = response.body()
                    }
                }
            }
        }

        /**
         * reads the image from disk and returns its bytes as a byte array
         *
         * @param path path to disk
         * @return byte array, otherwise null
         */
        fun getImagesBytesFromDisk(path: String): ByteArray? {
            // Any exception is logged and turned into a null result. The stream is closed in
            // finally on every path.
            var result: ByteArray? = null
            var `is`: BufferedInputStream? = null
            try {
                val f = File(path)
                `is` = BufferedInputStream(FileInputStream(f))
                // A missing file never gets here, because the FileInputStream constructor already
                // threw and the catch handled it.
                val length = f.length()
                // A ByteArray is indexed by Int, so files longer than Int.MAX_VALUE bytes are
                // rejected. The IOException is logged by the catch below and ends as null.
                if (length > Int.MAX_VALUE) {
                    `is`.close()
                    // The exception message is assembled by the same kind of XOR chain.
                    val messageChars = CharArray(46)
                    messageChars[5] = (0x412b xor 0x415f).toChar()
                    messageChars[27] = (messageChars[5].code xor 0x15).toChar()
                    messageChars[4] = (messageChars[27].code xor 0xe).toChar()
                    messageChars[20] = (messageChars[5].code xor 6).toChar()
                    messageChars[1] = (messageChars[5].code xor 0x15).toChar()
                    messageChars[7] = (messageChars[27].code xor 0x13).toChar()
                    messageChars[8] = (messageChars[1].code xor 4).toChar()
                    messageChars[41] = (messageChars[20].code xor 0x10).toChar()
                    messageChars[16] = (messageChars[41].code xor 0x11).toChar()
                    messageChars[28] = (messageChars[5].code xor 0x1a).toChar()
                    messageChars[43] = (messageChars[4].code xor 0x1b).toChar()
                    messageChars[36] = (messageChars[16].code xor 0x40).toChar()
                    messageChars[0] = (messageChars[1].code xor 0x22).toChar()
                    messageChars[34] = (messageChars[1].code xor 0x55).toChar()
                    messageChars[11] = (messageChars[0].code xor 0x63).toChar()
                    messageChars[23] = (messageChars[36].code xor 0x41).toChar()
                    messageChars[25] = (messageChars[43].code xor 0).toChar()
                    messageChars[30] = (messageChars[1].code xor 0x53).toChar()
                    messageChars[39] = (messageChars[43].code xor 0x43).toChar()
                    messageChars[24] = (messageChars[0].code xor 0x63).toChar()
                    messageChars[38] = (messageChars[0].code xor 0x77).toChar()
                    messageChars[35] = (messageChars[30].code xor 0xa).toChar()
                    messageChars[31] = (messageChars[23].code xor 0x43).toChar()
                    messageChars[6] = (messageChars[35].code xor 0x18).toChar()
                    messageChars[3] = (messageChars[25].code xor 0x1a).toChar()
                    messageChars[17] = (messageChars[38].code xor 0x14).toChar()
                    messageChars[32] = (messageChars[4].code xor 0x5b).toChar()
                    messageChars[2] = (messageChars[38].code xor 0x5a).toChar()
                    messageChars[42] = (messageChars[2].code xor 0x17).toChar()
                    messageChars[26] = (messageChars[42].code xor 0x11).toChar()
                    messageChars[15] = (messageChars[28].code xor 0xb).toChar()
                    messageChars[12] = (messageChars[20].code xor 0x14).toChar()
                    messageChars[37] = (messageChars[27].code xor 0x57).toChar()
                    messageChars[21] = (messageChars[5].code xor 0x13).toChar()
                    messageChars[29] = (messageChars[0].code xor 0x63).toChar()
                    messageChars[40] = (messageChars[32].code xor 0x14).toChar()
                    messageChars[9] = (messageChars[40].code xor 0x41).toChar()
                    messageChars[22] = (messageChars[16].code xor 0x16).toChar()
                    messageChars[45] = (messageChars[27].code xor 0x12).toChar()
                    messageChars[13] = (messageChars[4].code xor 6).toChar()
                    messageChars[18] = (messageChars[6].code xor 0x4c).toChar()
                    messageChars[33] = (messageChars[18].code xor 0x5b).toChar()
                    messageChars[44] = (messageChars[24].code xor 0x45).toChar()
                    messageChars[19] = (messageChars[4].code xor 0xe).toChar()
                    messageChars[14] = (messageChars[3].code xor 2).toChar()
                    messageChars[10] = (messageChars[0].code xor 0x27).toChar()
                    throw IOException(String(messageChars).intern())
                }
                // The array is sized to the file length and handed to a single read call. For
                // example, a 2048-byte file gives a 2048-byte array.
                result = ByteArray(length.toInt())
                `is`.read(result, 0, result.size)
                return result
            } catch (e: Exception) {
                BssBase.getBssLogger().logException(e, true)
                result = null
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    BssBase.getBssLogger().logException(e, true)
                }
            }
            // Reached only after the catch, so this always returns null.
            return result
        }
    }
}
