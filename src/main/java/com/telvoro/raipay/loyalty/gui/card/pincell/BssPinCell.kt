/*
 * Provides a compound view that collects a username and a PIN or password to activate a card's
 * security extension. The constructors inflate the layout and bind the fixed child views. The host
 * must then call init with an activity, card and callback before the cell is clicked or pin and
 * username are read, because the edit texts and other lateinit fields are set only there. A login
 * click hides the keyboard, checks both fields, encrypts the PIN with the card type's public key
 * and passes the result to BssLoadingHelper, whose success callback clears the fields and runs
 * onCardActivated. Hofer cards also get a forgot-password link and an auto-subscription checkbox.
 */
package com.telvoro.raipay.loyalty.gui.card.pincell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import at.calnoren.bssbase.data.entities.BssAuthenticationType
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssSecurityExtensionDescription
import at.calnoren.bssbase.data.extensions.isHoferCard

import com.google.android.material.textfield.TextInputLayout
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.article.BssHTMLActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils
import com.telvoro.raipay.loyalty.utils.BssKeyboardUtil
import com.telvoro.raipay.loyalty.utils.BssUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

/**
 * The cell is the click listener only for the login button; the other tappable children get their
 * own lambda listeners in init.
 */
class BssPinCell : RelativeLayout, View.OnClickListener {
    /**
     * Every constructor runs init(context), so the child views exist whether the cell is built in
     * code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Public so the host can read the user's choice; init shows its surrounding layout only for
     * Hofer cards.
     */
    lateinit var hoferAutoSubscriptionCheckbox: CheckBox
    private lateinit var hoferAutoSubscriptionView: View
    /**
     * Reads and writes go straight to the password field, so no separate copy of the PIN exists;
     * using it before init(activity, card, ...) throws because editTextPassword is bound there.
     */
    var pin: String
        get() = editTextPassword.text.toString()
        set(value) {
            editTextPassword.setText(value)
        }

    var username: String
        get() = editTextUsername.text.toString()
        set(value) {
            editTextUsername.setText(value)
        }
    
    /**
     * Dispatches on the runtime type so that results return to either a Fragment or an Activity;
     * any other object is ignored and nothing starts. With the default requestCode of -1, no
     * result is delivered back.
     */
    private fun startActivity(
        activityOrFragment: Any,
        intent: Intent,
        requestCode: Int = -1,
    ) = when (activityOrFragment) {
        is Fragment -> activityOrFragment.startActivityForResult(intent, requestCode)
        is Activity -> activityOrFragment.startActivityForResult(intent, requestCode)
        else -> {}
    }
    // ############################
    // region /// variables
    // ############################
    private lateinit var editTextUsername: EditText
    private lateinit var editTextPassword: EditText
    /**
     * These fields are set in init(activity, card, onCardActivated); onClick uses activity and
     * secExtDes, so a click before that call fails with an uninitialized-property error.
     */
    private lateinit var activity: Activity
    private lateinit var card: BssCard
    private lateinit var secExtDes: BssSecurityExtensionDescription
    private lateinit var onCardActivated: () -> Unit
    private lateinit var txtEnterPinTitle: TextView
    private lateinit var txtEnterPinInfo: TextView
    private lateinit var txtEnterPinForgotPw: TextView
    private lateinit var btnLogin: Button

    // endregion

    // ############################
    // region /// initializer
    // ############################
    private fun init(context: Context) {
        // Passing this as the root attaches the inflated children to this RelativeLayout, so the
        // findViewById calls below can reach them.
        View.inflate(context, R.layout.bss_widget_enterpin, this)
        txtEnterPinTitle = findViewById(R.id.bss_widget_enterpin_title)!!
        txtEnterPinInfo = findViewById(R.id.bss_widget_enterpin_info)!!
        txtEnterPinInfo.setTextColor(BssUtils.getPrimaryColorBranding(context))
        txtEnterPinForgotPw = findViewById(R.id.bss_widget_enterpin_forgot_pw)!!
        btnLogin = findViewById(R.id.bss_widget_login_button)!!
        btnLogin.setOnClickListener(this)
        hoferAutoSubscriptionView = findViewById(R.id.hofer_auto_subscription_layout)!!
        hoferAutoSubscriptionCheckbox = findViewById(R.id.hofer_auto_subscription_check_box)!!
    }

    /**
     * Must run after construction and before the cell is shown or clicked. It binds the card and
     * callback, falls back to a default BssSecurityExtensionDescription when the card type has
     * none, and sets which inputs, links and extras are visible.
     */
    fun init(
        activity: Activity,
        card: BssCard,
        onCardActivated: () -> Unit,
    ) {
        this.activity = activity
        this.card = card
        secExtDes =
            card.cardType?.securityExtensionDescription ?: BssSecurityExtensionDescription()
        this.onCardActivated = onCardActivated
        txtEnterPinTitle.text = secExtDes.authInfoText

        // PIN
        val authType = secExtDes.authType
        val inputFieldPassword =
            findViewById<TextInputLayout>(R.id.bss_password_wrapper)!!
        val inputFieldUserName =
            findViewById<TextInputLayout>(R.id.bss_username_wrapper)!!
        // The edit texts are looked up inside their own wrappers rather than across the whole
        // cell.
        editTextUsername = inputFieldUserName.findViewById(R.id.bss_username_edittext)!!
        editTextPassword = inputFieldPassword.findViewById(R.id.bss_password_edittext)!!
        // For USERNAME_PASSWORD both username views are made visible; any other type hides the
        // password wrapper and leaves the username wrapper as the layout defines it.
        if (authType == BssAuthenticationType.USERNAME_PASSWORD) {
            inputFieldUserName.visibility = View.VISIBLE
            editTextUsername.visibility = View.VISIBLE
        } else {
            inputFieldPassword.visibility = View.GONE
        }

        if (card.isHoferCard) {
            txtEnterPinForgotPw.visibility = View.VISIBLE
            txtEnterPinForgotPw.setOnClickListener {
                val intent = Intent(context, BssHTMLActivity::class.java)
                // The URL is assembled at runtime, with each slot derived by xor from a constant
                // or from a slot filled earlier, so the assignments depend on the order they are
                // written in and all 36 slots are filled before String(urlChars) is built.
                val urlChars = CharArray(36)
                urlChars[12] = (0x57b3 xor 0x57d8).toChar()
                urlChars[9] = (urlChars[12].code xor 0xe).toChar()
                urlChars[16] = (urlChars[9].code xor 0xa).toChar()
                urlChars[17] = (urlChars[12].code xor 0x45).toChar()
                urlChars[27] = (urlChars[17].code xor 0x4a).toChar()
                urlChars[28] = (urlChars[16].code xor 0xa).toChar()
                urlChars[11] = (urlChars[17].code xor 0x40).toChar()
                urlChars[2] = (urlChars[27].code xor 0x10).toChar()
                urlChars[19] = (urlChars[11].code xor 1).toChar()
                urlChars[18] = (urlChars[9].code xor 0xd).toChar()
                urlChars[34] = (urlChars[2].code xor 0x1a).toChar()
                urlChars[33] = (urlChars[18].code xor 1).toChar()
                urlChars[26] = (urlChars[33].code xor 0x46).toChar()
                urlChars[23] = (urlChars[26].code xor 1).toChar()
                urlChars[4] = (urlChars[12].code xor 0x18).toChar()
                urlChars[35] = (urlChars[34].code xor 0x4e).toChar()
                urlChars[8] = (urlChars[18].code xor 5).toChar()
                urlChars[5] = (urlChars[26].code xor 0x15).toChar()
                urlChars[10] = (urlChars[23].code xor 0x47).toChar()
                urlChars[6] = (urlChars[10].code xor 0x46).toChar()
                urlChars[0] = (urlChars[27].code xor 0xc).toChar()
                urlChars[22] = (urlChars[18].code xor 0x1a).toChar()
                urlChars[1] = (urlChars[33].code xor 0x1d).toChar()
                urlChars[14] = (urlChars[11].code xor 0).toChar()
                urlChars[31] = (urlChars[33].code xor 6).toChar()
                urlChars[13] = (urlChars[33].code xor 6).toChar()
                urlChars[24] = (urlChars[16].code xor 0xe).toChar()
                urlChars[21] = (urlChars[24].code xor 4).toChar()
                urlChars[25] = (urlChars[11].code xor 0x1a).toChar()
                urlChars[7] = (urlChars[4].code xor 0x5c).toChar()
                urlChars[15] = (urlChars[7].code xor 0x5b).toChar()
                urlChars[30] = (urlChars[34].code xor 2).toChar()
                urlChars[3] = (urlChars[28].code xor 0x15).toChar()
                urlChars[29] = (urlChars[14].code xor 0x41).toChar()
                urlChars[20] = (urlChars[31].code xor 9).toChar()
                urlChars[32] = (urlChars[25].code xor 0x13).toChar()
                // The assembled string is interned and handed to BssHTMLActivity under its
                // URL_DATA key.
                intent.putExtra(
                    BssHTMLActivity.URL_DATA,
                    String(urlChars).intern(),
                )
                // Started from the view's context without a request code, so no result comes back
                // to this cell.
                context.startActivity(intent)
            }
        }

        val authInfoHelpText = secExtDes.authHelpText
        // Null or empty help text hides the info line, so it is only tappable when there is
        // something to show.
        if (!authInfoHelpText.isNullOrEmpty()) {
            txtEnterPinInfo.setOnClickListener {
                val showPinInfoIntent = Intent(activity, SecExtPinInfoActivity::class.java)
                // The extra's key is built the same way as the URL: each of its 8 characters comes
                // from a constant or from an earlier character. The help text is sent under that
                // key.
                val keyChars = CharArray(8)
                keyChars[0] = (0x57fa xor 0x57b2).toChar()
                keyChars[7] = (keyChars[0].code xor 0x1c).toChar()
                keyChars[3] = (keyChars[0].code xor 0x18).toChar()
                keyChars[4] = (keyChars[7].code xor 0).toChar()
                keyChars[1] = (keyChars[3].code xor 0x15).toChar()
                keyChars[5] = (keyChars[1].code xor 0).toChar()
                keyChars[6] = (keyChars[5].code xor 0x1d).toChar()
                keyChars[2] = (keyChars[5].code xor 9).toChar()
                showPinInfoIntent.putExtra(String(keyChars).intern(), secExtDes.authHelpText)
                // PIN_INFO_ACTIVITY (456) is the request code, so the result is returned to the
                // activity given to init.
                startActivity(activity, showPinInfoIntent, PIN_INFO_ACTIVITY)
            }
        } else {
            txtEnterPinInfo.visibility = View.GONE
        }
        // This is set on every init call, so re-initialising with a non-Hofer card hides the
        // checkbox again.
        hoferAutoSubscriptionView.visibility =
            if (card.isHoferCard) View.VISIBLE else View.GONE
    }

    /**
     * Clears both fields through the pin and username setters; it also runs after a successful
     * activation.
     */
    fun resetPinCell() {
        username = ""
        pin = ""
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
     */
    fun toggleLoginButton(visible: Boolean) {
        btnLogin.visibility = if (visible) View.VISIBLE else View.GONE
    }
    // endregion

    // ############################
    // region /// Button pressed
    // ############################
    override fun onClick(v: View) {
        // always hide keyboard
        BssKeyboardUtil.hideKeyboard(activity)

        // Only USERNAME_PASSWORD starts an activation; for any other type a click only hides the
        // keyboard.
        when (secExtDes.authType) {
            BssAuthenticationType.USERNAME_PASSWORD -> {
                activateUsernamePasswordHofer()
            }
            else -> {}
        }
    }
    // endregion

    private fun activateUsernamePasswordHofer() {
        // The loading popup is shown before validation, so each early return below dismisses it
        // again.
        BssAlertDialogUtils.showLoadingPopup(activity)
        if (username.isEmpty()) {
            BssDialogUtils.showTopMessage(
                activity,
                activity.getString(R.string.bss_signup_missing_username_title),
                activity.getString(R.string.bss_signup_missing_username),
            )
            BssAlertDialogUtils.dismissLoadingPopup(activity)
            return
        }
        if (pin.isEmpty()) {
            BssDialogUtils.showTopMessage(
                activity,
                activity.getString(R.string.bss_signup_missing_pw_title),
                activity.getString(R.string.bss_signup_missing_pw),
            )
            BssAlertDialogUtils.dismissLoadingPopup(activity)
            return
        }
        // This is read from the card rather than from secExtDes, so it is null, not a default
        // value, when the card type or its description is missing.
        val publicKey =
            card.cardType?.securityExtensionDescription?.passwordEncryptionPublicKey
        // Encrypt the password
        val password = BssHoferUtils.rsaEncrypt(pin, publicKey)
        // card.id!! throws if the card has no id. On success the fields are cleared and
        // onCardActivated runs; on failure the popup is dismissed and the error detail goes to
        // WebserviceHandler.
        BssLoadingHelper.activateSecurityExtension(
            activity,
            card.id!!,
            username,
            password,
            { _ ->
                resetPinCell()
                onCardActivated.invoke()
            },
            { errorDetail ->
                BssAlertDialogUtils.dismissLoadingPopup(activity)
                WebserviceHandler.handleWebserviceError(errorDetail, activity)
            },
        )
    }

    companion object {
        /**
         * Request code for the PIN info screen opened from the info text; the value is 456.
         */
        val PIN_INFO_ACTIVITY = 456
    }
}
