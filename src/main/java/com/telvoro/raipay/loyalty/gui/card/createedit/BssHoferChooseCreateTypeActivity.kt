/*
 * Lets the user add a card either by signing up for a new one or by logging in to an existing
 * account, showing the card's front image above two buttons. The card and an optional card type
 * preview are read from the launching intent, and a boolean extra decides which choice sits on the
 * primary button. Sign-up loads the card type and then its request info in two chained
 * asynchronous calls behind a loading popup before starting BssSignUpCardActivity; log-in starts
 * BssHoferLoginActivity directly. Whatever either screen returns with data is handed back to this
 * screen's caller, and this screen then closes.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityHoferChooseCreateTypeBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.hofer.login.BssHoferLoginActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

class BssHoferChooseCreateTypeActivity : BssBaseActivity() {
    /**
     * Assigned in onCreate before any other member reads it.
     */
    private lateinit var binding: BssActivityHoferChooseCreateTypeBinding

    /**
     * Stays null if the intent lacks a matching extra; the sign-up path then requests a card type
     * with an empty id.
     */
    private var cardTypePreview: BssCardTypePreview? = null
    /**
     * Filled by getDataFromIntent; when it is null, onCreate skips all setup, so no image or
     * button handlers are attached.
     */
    private var card: BssCard? = null

    companion object {
        const val CARD_TYPE_PREVIEW = "CARD_TYPE_PREVIEW"
        const val ARGUMENT_FROM_SIGN_UP = "ARGUMENT_FROM_SIGN_UP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityHoferChooseCreateTypeBinding.inflate(layoutInflater)
        // Must run before the null check below, because it is what fills card.
        getDataFromIntent()
        card?.let {
            // The non-null assertion throws if the card arrived without a display name.
            initializeActivity(binding.root, it.displayName!!, true)
            setCardImage(it)
            // Intent extra key built from its character codes
            val extraKeyChars = CharArray(21)
            // Index 8 is seeded from two constants and every later entry is xor-ed from an entry
            // set earlier, so the assignments only work in this order.
            extraKeyChars[8] = (0xffff9a69 xor 0xffff9a36).toInt().toChar()
            extraKeyChars[15] = (extraKeyChars[8].code xor 0x16).toChar()
            extraKeyChars[1] = (extraKeyChars[8].code xor 0xd).toChar()
            extraKeyChars[11] = (extraKeyChars[8].code xor 0x10).toChar()
            extraKeyChars[6] = (extraKeyChars[8].code xor 0x11).toChar()
            extraKeyChars[9] = (extraKeyChars[15].code xor 0xf).toChar()
            extraKeyChars[0] = (extraKeyChars[1].code xor 0x13).toChar()
            extraKeyChars[2] = (extraKeyChars[1].code xor 0x15).toChar()
            extraKeyChars[18] = (extraKeyChars[0].code xor 0x1e).toChar()
            extraKeyChars[12] = (extraKeyChars[8].code xor 0x12).toChar()
            extraKeyChars[10] = (extraKeyChars[6].code xor 0x1c).toChar()
            extraKeyChars[4] = (extraKeyChars[0].code xor 0xc).toChar()
            extraKeyChars[20] = (extraKeyChars[1].code xor 2).toChar()
            extraKeyChars[13] = (extraKeyChars[0].code xor 0x1e).toChar()
            extraKeyChars[19] = (extraKeyChars[0].code xor 0x14).toChar()
            extraKeyChars[3] = (extraKeyChars[9].code xor 0x13).toChar()
            extraKeyChars[7] = (extraKeyChars[3].code xor 1).toChar()
            extraKeyChars[14] = (extraKeyChars[4].code xor 0x1e).toChar()
            extraKeyChars[5] = (extraKeyChars[9].code xor 3).toChar()
            extraKeyChars[16] = (extraKeyChars[12].code xor 0xa).toChar()
            extraKeyChars[17] = (extraKeyChars[5].code xor 0xb).toChar()
            // A missing extra reads as false, which puts log-in on the primary button.
            initBtns(intent.getBooleanExtra(String(extraKeyChars).intern(), false))
        }
    }

    /**
     * Reads the card and the preview from intent extras; either can end up null if absent or of
     * another type.
     */
    private fun getDataFromIntent() {
        val cardKey = BaseEditCardActivity.CARD
        card = if (cardKey.isNullOrEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(cardKey, BssCard::class.java)
        } else {
            intent.getSerializableExtra(cardKey) as? BssCard
        }
        // Intent extra key built from its character codes
        val previewKeyChars = CharArray(17)
        // Seeded the same way as the key in onCreate: entry 12 comes from constants, the rest from
        // entries already assigned.
        previewKeyChars[12] = (0x43b1 xor 0x43f4).toChar()
        previewKeyChars[11] = (previewKeyChars[12].code xor 0x17).toChar()
        previewKeyChars[5] = (previewKeyChars[12].code xor 0x11).toChar()
        previewKeyChars[0] = (previewKeyChars[12].code xor 6).toChar()
        previewKeyChars[14] = (previewKeyChars[12].code xor 0xc).toChar()
        previewKeyChars[4] = (previewKeyChars[11].code xor 0xd).toChar()
        previewKeyChars[3] = (previewKeyChars[5].code xor 0x10).toChar()
        previewKeyChars[10] = (previewKeyChars[5].code xor 4).toChar()
        previewKeyChars[16] = (previewKeyChars[12].code xor 0x12).toChar()
        previewKeyChars[9] = (previewKeyChars[5].code xor 0xb).toChar()
        previewKeyChars[7] = (previewKeyChars[14].code xor 0x19).toChar()
        previewKeyChars[6] = (previewKeyChars[12].code xor 0x1c).toChar()
        previewKeyChars[1] = (previewKeyChars[12].code xor 4).toChar()
        previewKeyChars[15] = (previewKeyChars[10].code xor 0x15).toChar()
        previewKeyChars[8] = (previewKeyChars[9].code xor 0x1a).toChar()
        previewKeyChars[13] = (previewKeyChars[7].code xor 6).toChar()
        previewKeyChars[2] = (previewKeyChars[7].code xor 2).toChar()
        val previewKey = String(previewKeyChars).intern()
        // The emptiness check mirrors the card lookup above.
        cardTypePreview =
            if (previewKey.isEmpty()) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(previewKey, BssCardTypePreview::class.java)
            } else {
                intent.getSerializableExtra(previewKey) as? BssCardTypePreview
            }
    }

    /**
     * Loads the front image URL into the header view with a fade.
     */
    private fun setCardImage(card: BssCard) {
        BssBase.getBssImageLoadingHelper().loadAndPersistImage(binding.bssActivityHoferChooseCreateTypeImg, card.frontImageUrl, BssImageLoadingHelper.BssImageLoadOptions.getFadeOption(),null)
    }

    /**
     * With createFromSignUp true the primary button is sign-up and the secondary is log-in; with
     * false the two are swapped.
     */
    private fun initBtns(createFromSignUp:Boolean) {
        val signUpBtn: Button
        val logInBtn: Button

        if(createFromSignUp) {
            signUpBtn = binding.bssActivityHoferChooseCreateTypePrimary
            logInBtn = binding.bssActivityHoferChooseCreateTypeSecondary
        } else {
            signUpBtn = binding.bssActivityHoferChooseCreateTypeSecondary
            logInBtn = binding.bssActivityHoferChooseCreateTypePrimary
        }

        signUpBtn.setText(R.string.bss_common_sign_up)
        signUpBtn.setOnClickListener {
            // Reads the field at click time, after getDataFromIntent has set it.
            openSuncActivity(cardTypePreview)
        }

        logInBtn.setText(R.string.bss_common_log_in)
        logInBtn.setOnClickListener {
            openCreateActivity()
        }
    }

    /**
     * Two nested loads: the card type by preview id, then its request info by the loaded type's
     * id; only when both succeed is the sign-up screen opened.
     */
    private fun openSuncActivity(cardTypePreview: BssCardTypePreview?) {
        // Shared error handler for both loads, so a failure at either step reports the error and
        // still removes the popup.
        fun onException(e: Throwable) {
            WebserviceHandler.handleWebserviceError(e, this)
            BssAlertDialogUtils.dismissLoadingPopup(this)
        }
        // Every success and failure branch below dismisses this popup.
        BssAlertDialogUtils.showLoadingPopup( this)
        // A null preview or preview id sends an empty id.
        BssLoadingHelper.loadCardType( this, cardTypePreview?.id ?: "", {
            if(it!=null) {
                BssLoadingHelper.loadCardTypeRequestInfo(this.lifecycle, it.id ?: "", { reqInfo: BssCardTypeRequestInfo? ->
                    if (reqInfo != null) {
                        //Hier wird falls cardType vorhanden eine newCard erstellt welche mit demreqInfo an getIntentForSuncActivity weitergegeben wird
                        val card = it.generateNewCard()
                        // A missing retailer name is passed as an empty string.
                        val intent = getIntentForSuncActivity(card, reqInfo, cardTypePreview?.retailerName ?: "")
                        // Request code 3; the result comes back through onActivityResult.
                        startActivityForResult(intent, 3)
                    }
                    // Runs whether or not request info arrived, so a null result just closes the
                    // popup.
                    BssAlertDialogUtils.dismissLoadingPopup(this)
                }, ::onException)
            } else {
                // A null card type closes the popup without opening anything.
                BssAlertDialogUtils.dismissLoadingPopup(this)
            }
        }, ::onException)
    }

    /**
     * Packs the freshly generated card, its request info and the retailer name under the keys
     * BssSignUpCardActivity reads.
     */
    fun getIntentForSuncActivity(card: BssCard, reqInfo: BssCardTypeRequestInfo, retailerName: String): Intent {
        val intent = Intent(this, BssSignUpCardActivity::class.java)
        intent.putExtra(BaseEditCardActivity.CARD, card)
        intent.putExtra(BssSignUpCardActivity.REQUESTINFO, reqInfo)
        intent.putExtra(BssSignUpCardActivity.RETAILERNAME, retailerName)
        return intent
    }

    /**
     * Opens the login screen with the current card and a boolean extra set to false, using request
     * code 2.
     */
    private fun openCreateActivity() {
        val intent = Intent(this, BssHoferLoginActivity::class.java)
        intent.putExtra(BaseEditCardActivity.CARD, card)
        // Intent extra key built from its character codes
        val extraKeyChars = CharArray(9)
        // Same construction as the other keys: entry 8 from constants, the rest chained from it.
        extraKeyChars[8] = (0x621d xor 0x627a).toChar()
        extraKeyChars[3] = (extraKeyChars[8].code xor 3).toChar()
        extraKeyChars[2] = (extraKeyChars[3].code xor 0x21).toChar()
        extraKeyChars[0] = (extraKeyChars[2].code xor 0x2c).toChar()
        extraKeyChars[5] = (extraKeyChars[0].code xor 0x1d).toChar()
        extraKeyChars[1] = (extraKeyChars[2].code xor 0x36).toChar()
        extraKeyChars[6] = (extraKeyChars[8].code xor 0xe).toChar()
        extraKeyChars[7] = (extraKeyChars[0].code xor 7).toChar()
        extraKeyChars[4] = (extraKeyChars[5].code xor 0x1d).toChar()
        intent.putExtra(String(extraKeyChars).intern(), false)
        startActivityForResult(intent, 2)
    }

    /**
     * Any non-null data is forwarded as RESULT_OK regardless of request or result code; for
     * example a login screen returning RESULT_CANCELED with data still reaches the caller as
     * RESULT_OK, while null data leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            setResult(Activity.RESULT_OK, data)
            finish();
        }
    }
}
