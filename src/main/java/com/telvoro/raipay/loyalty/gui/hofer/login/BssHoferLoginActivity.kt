package com.telvoro.raipay.loyalty.gui.hofer.login

import android.os.Bundle
import android.text.TextUtils
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityHoferLoginBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

/**
 * Hofer account login for a Hofer card: the card is created first when it is new, then its
 * security extension is activated with the account's e-mail and password; the checkbox subscribes
 * the account's bank cards automatically.
 */
class BssHoferLoginActivity : BaseEditCardActivity() {

    private lateinit var binding: BssActivityHoferLoginBinding
    private lateinit var card: BssCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityHoferLoginBinding.inflate(layoutInflater)
        @Suppress("DEPRECATION")
        card = intent.getSerializableExtra(CARD) as? BssCard ?: BssCard()
        mIsEditing = card.id != null
        initializeActivity(binding.root, card.displayName ?: getString(R.string.bss_signup_hofer_header))

        binding.bssActivityHoferLoginEmail.bssCellCardPropertyEditTextWrapper.hint = getString(R.string.bss_signup_field_email)
        binding.bssActivityHoferLoginBtnPrimary.setOnClickListener { login() }
        binding.bssActivityHoferLoginBtnText.setOnClickListener { finish() }
    }

    private fun login() {
        val email = binding.bssActivityHoferLoginEmail.bssCellCardPropertyEditText.text?.toString()?.trim().orEmpty()
        val password = binding.bssActivityHoferLoginTiPwd.bssCellCardPropertyEditText.text?.toString().orEmpty()
        if (TextUtils.isEmpty(email)) {
            BssDialogUtils.showTopMessage(this, getString(R.string.bss_signup_missing_username), getString(R.string.bss_signup_missing_username_title))
            return
        }
        if (TextUtils.isEmpty(password)) {
            BssDialogUtils.showTopMessage(this, getString(R.string.bss_signup_missing_pw), getString(R.string.bss_signup_missing_pw_title))
            return
        }
        if (!WebserviceHandler.hasInternetConnection(this)) return
        hideKeyboard()
        showLoadingPopup()
        val cardId = card.id
        if (cardId == null) {
            saveCard(card) { created -> activate(created ?: card, email, password) }
        } else {
            activate(card, email, password)
        }
    }

    private fun activate(target: BssCard, email: String, password: String) {
        val cardId = target.id ?: return finishSuccessful(target)
        BssLoadingHelper.activateSecurityExtension(this, cardId, email, password, { activated ->
            val result = activated ?: target
            if (binding.bssActivityHoferLoginCheckBox.isChecked) {
                BssLoadingHelper.updateHoferBankCardAutoSubscribe(lifecycle, cardId, true, { finishSuccessful(result) }, { e ->
                    BssDialogUtils.showTopMessage(this, getString(R.string.bss_card_creation_hofer_auto_subribe_update_error))
                    WebserviceHandler.handleWebserviceError(e, this)
                    finishSuccessful(result)
                })
            } else {
                finishSuccessful(result)
            }
        }, { e ->
            dismissLoadingPopup()
            WebserviceHandler.handleWebserviceError(e, this)
        })
    }
}
