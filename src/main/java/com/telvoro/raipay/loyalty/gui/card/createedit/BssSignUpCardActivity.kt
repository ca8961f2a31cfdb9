package com.telvoro.raipay.loyalty.gui.card.createedit

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.entities.BssCreateCardContainer
import at.calnoren.bssbase.data.entities.BssRestException
import at.calnoren.bssbase.utils.BssAsyncWrapper
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssCardSyncer
import com.telvoro.raipay.loyalty.databinding.BssActivitySignupBinding
import com.telvoro.raipay.loyalty.databinding.BssCellCardPropertyBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

/**
 * Sign-up for a requestable card (BssAddRequestCardFragment, BssHoferChooseCreateTypeActivity):
 * shows the retailer and the account cells, checks that user name and password are given, then
 * requests the card from the loyalty backend and syncs the cards before returning RESULT_OK.
 */
class BssSignUpCardActivity : BaseEditCardActivity() {

    private lateinit var binding: BssActivitySignupBinding
    private var card: BssCard? = null
    private var requestInfo: BssCardTypeRequestInfo? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivitySignupBinding.inflate(layoutInflater)
        card = intent.getSerializableExtra(CARD) as? BssCard
        requestInfo = intent.getSerializableExtra(REQUESTINFO) as? BssCardTypeRequestInfo
        val retailerName = intent.getStringExtra(RETAILERNAME).orEmpty()
        initializeActivity(binding.root, getString(R.string.bss_common_sign_up))

        binding.bssActivitySignupRetailer.text = retailerName
        binding.bssActivitySignupRetailer.visibility = if (retailerName.isEmpty()) View.GONE else View.VISIBLE
        binding.bssActivitySignupEmailCell.bssCellCardPropertyEditTextWrapper.hint = getString(R.string.bss_signup_field_email)
        binding.bssActivitySignupCreate.setOnClickListener { signUp() }
    }

    private fun text(cell: BssCellCardPropertyBinding): String =
        cell.bssCellCardPropertyEditText.text?.toString()?.trim().orEmpty()

    private fun signUp() {
        if (TextUtils.isEmpty(text(binding.bssActivitySignupUsernameCell)) && TextUtils.isEmpty(text(binding.bssActivitySignupEmailCell))) {
            BssDialogUtils.showTopMessage(this, getString(R.string.bss_signup_missing_username), getString(R.string.bss_signup_missing_username_title))
            return
        }
        if (TextUtils.isEmpty(text(binding.bssActivitySignupPassword1Cell))) {
            BssDialogUtils.showTopMessage(this, getString(R.string.bss_signup_missing_pw), getString(R.string.bss_signup_missing_pw_title))
            return
        }
        if (!WebserviceHandler.hasInternetConnection(this)) return
        val container = BssCreateCardContainer()
        container.cardTypeId = requestInfo?.id ?: card?.cardType?.id
        hideKeyboard()
        showLoadingPopup()
        BssAsyncWrapper<Unit>(null, {
            val response = BssBase.bssWebservice.requestCardSync(container)
            if (!response.isSuccessful) throw BssRestException(response.code(), 0, response.message())
            BssCardSyncer.startSyncCardsSync()
        }, {
            dismissLoadingPopup()
            setResult(Activity.RESULT_OK)
            finish()
        }, { e ->
            dismissLoadingPopup()
            WebserviceHandler.handleWebserviceError(e, this)
        }).execute()
    }

    companion object {
        const val CARDUSER = "CARDUSER"
        const val REQUESTINFO = "REQUESTINFO"
        const val RETAILERNAME = "RETAILERNAME"
    }
}
