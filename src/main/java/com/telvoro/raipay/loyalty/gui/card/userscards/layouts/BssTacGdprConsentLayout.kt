/*
 * Shows a consent panel for the terms and privacy texts that stays hidden until a caller reveals
 * it, and stores acceptance through BssBase. A caller runs initLayout once, picking either the
 * full form with two checkboxes or the upgrade form with only the description and the Accept
 * button, and may set onAcceptClickedListener. Checkbox changes go to onCheckedChanged, which
 * toggles Accept and scrolls down. Link taps inside the texts go to handleOnLinkClick, which opens
 * the privacy or terms page through showGdpr or showTac.
 */
package com.telvoro.raipay.loyalty.gui.card.userscards.layouts

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout

import at.calnoren.bssbase.BssBase

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssLayoutTacGdprConsentBinding
import com.telvoro.raipay.loyalty.gui.common.BssTacGdprActivity
import com.telvoro.raipay.loyalty.utils.TextViewLinkHandler

class BssTacGdprConsentLayout : LinearLayout,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * as a property initializer it runs before either constructor body.
     */
    private val binding = BssLayoutTacGdprConsentBinding.inflate(
        LayoutInflater.from(context),
        this, true)

    /**
     * Called from the Accept click after BssBase.acceptTac and before the panel hides itself.
     */
    interface OnAcceptClickedListener {
        fun onAcceptClicked()
    }

    constructor(context: Context) : super(context) {
        // Both constructors start the panel hidden and nothing here shows it again, so the host
        // must set it visible.
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        visibility = GONE
    }

    companion object {

        /**
         * Both versions are passed to BssBase.acceptTac when Accept is pressed.
         */
        const val TERMS_VERSION = 1
        const val PRIVACY_VERSION = 1

        /**
         * Calls BssBase.areTacAccepted with no version argument, so both checkboxes are seeded
         * from this one result.
         */
        fun areTacGpdrAccepted(): Boolean {
            return BssBase.areTacAccepted()
        }

        /** Opens the privacy page (the consent text's privacy link, the settings' privacy cell). */
        fun showGdpr(context: Context) {
            // Builds the seven-character page identifier at run time: slot 1 comes from a fixed
            // xor, and every other slot is an xor of a slot filled earlier, so the fill order
            // matters.
            val gdprPage = CharArray(7)
            gdprPage[1] = (0x2f42 xor 0x2f26).toChar()
            gdprPage[6] = (gdprPage[1].code xor 1).toChar()
            gdprPage[3] = (gdprPage[6].code xor 0x17).toChar()
            gdprPage[4] = (gdprPage[6].code xor 0x3a).toChar()
            gdprPage[0] = (gdprPage[6].code xor 2).toChar()
            gdprPage[5] = (gdprPage[4].code xor 0x3b).toChar()
            gdprPage[2] = (gdprPage[0].code xor 0x17).toChar()
            // The identifier goes along with the localized privacy screen title.
            BssTacGdprActivity.startActivity(
                context,
                context.getString(R.string.bss_tac_gdpr_screen_title_gdpr),
                String(gdprPage)
            )
        }

        /** Opens the terms page (the consent text's terms link, the settings' terms cell). */
        fun showTac(context: Context) {
            // Same scheme with eight characters: slot 5 is seeded first, and the others derive
            // from it or from slots 0, 1 and 4.
            val tacPage = CharArray(8)
            tacPage[5] = (0xffff9124 xor 0xffff917b).toInt().toChar()
            tacPage[1] = (tacPage[5].code xor 0x3a).toChar()
            tacPage[2] = (tacPage[5].code xor 0x2d).toChar()
            tacPage[0] = (tacPage[5].code xor 0x2b).toChar()
            tacPage[7] = (tacPage[5].code xor 0x3a).toChar()
            tacPage[4] = (tacPage[0].code xor 7).toChar()
            tacPage[3] = (tacPage[1].code xor 8).toChar()
            tacPage[6] = (tacPage[4].code xor 0x17).toChar()
            BssTacGdprActivity.startActivity(
                context,
                context.getString(R.string.bss_tac_gdpr_screen_title_tac),
                String(tacPage)
            )
        }
    }

    var onAcceptClickedListener : OnAcceptClickedListener? = null

    /**
     * Call once before showing the panel. In the upgrade case the checkboxes and their labels are
     * hidden and Accept starts enabled. Otherwise Accept starts disabled until onCheckedChanged
     * enables it.
     */
    fun initLayout(isUpgradeCase: Boolean) {

        binding.bssLayoutTacGdprConsentBtnAccept.let {
            it.isEnabled = isUpgradeCase
            it.setOnClickListener {
                // Stores acceptance first, then notifies the listener, then hides the panel.
                BssBase.acceptTac(PRIVACY_VERSION, TERMS_VERSION)
                onAcceptClickedListener?.onAcceptClicked()
                visibility = GONE
            }
        }

        binding.bssLayoutTacGdprConsentCheckboxGdpr.let {
            if(isUpgradeCase) it.visibility = GONE
            // isChecked is set before the listener is attached, so this initial state does not run
            // onCheckedChanged.
            it.isChecked = areTacGpdrAccepted()
            it.setOnCheckedChangeListener(this)
        }

        binding.bssLayoutTacGdprConsentCheckboxTac.let {
            if(isUpgradeCase) it.visibility = GONE
            it.isChecked = areTacGpdrAccepted()
            it.setOnCheckedChangeListener(this)
        }

        binding.bssLayoutTacGdprConsentTextviewDescription.let {
            if(isUpgradeCase) {
                val description = it.context.getString(R.string.bss_tac_gdpr_description_update)
                // In the upgrade case, a one-character pattern in the update text is replaced with
                // a four-character string built the same xor way, and the result is parsed as
                // HTML. The other branch shows the string without HTML parsing.
                val pattern = charArrayOf((0xffffdbc8 xor 0xffffdbc2).toInt().toChar())
                val regex = Regex(String(pattern))
                val replacement = CharArray(4)
                replacement[0] = (0x5631 xor 0x560d).toChar()
                replacement[1] = (replacement[0].code xor 0x5e).toChar()
                replacement[2] = (replacement[0].code xor 0x4e).toChar()
                replacement[3] = (replacement[2].code xor 0x4c).toChar()
                it.text = Html.fromHtml(regex.replace(description, String(replacement)), 0)
            } else {
                it.text = it.context.getString(R.string.bss_tac_gdpr_description)
            }

            // Each of the three text views gets its own TextViewLinkHandler that forwards clicked
            // URLs to handleOnLinkClick.
            it.movementMethod = object: TextViewLinkHandler() {
                override fun onLinkClick(url: String) {
                   handleOnLinkClick(url)
                }
            }
        }

        binding.bssLayoutTacGdprConsentTextviewGdpr.let {
            if(isUpgradeCase) it.visibility = GONE
            it.text = Html.fromHtml(it.context.getString(R.string.bss_tac_gdpr_checkbox_gdpr), 0)

            it.movementMethod = object: TextViewLinkHandler() {
                override fun onLinkClick(url: String) {
                    handleOnLinkClick(url)
                }
            }
        }

        binding.bssLayoutTacGdprConsentTextviewTac.let {
            if(isUpgradeCase) it.visibility = GONE
            it.text = Html.fromHtml(it.context.getString(R.string.bss_tac_gdpr_checkbox_tac), 0)

            it.movementMethod = object: TextViewLinkHandler() {
                override fun onLinkClick(url: String) {
                   handleOnLinkClick(url)
                }
            }
        }
    }

    /**
     * Example: with no stored acceptance, checking Tac alone leaves Accept disabled, and checking
     * Gdpr as well enables it. With stored acceptance, unchecking either box enables it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Accept is enabled when the checkbox state differs from the stored acceptance
        binding.bssLayoutTacGdprConsentBtnAccept.isEnabled =
            ((areTacGpdrAccepted() && (!binding.bssLayoutTacGdprConsentCheckboxTac.isChecked || !binding.bssLayoutTacGdprConsentCheckboxGdpr.isChecked))
                    || (!areTacGpdrAccepted() && binding.bssLayoutTacGdprConsentCheckboxTac.isChecked && binding.bssLayoutTacGdprConsentCheckboxGdpr.isChecked))

        // Scrolls by the scroll view's own bottom coordinate, which moves the content toward its
        // end.
        binding.bssLayoutTacGdprConsentScrollview.scrollTo(0,
            binding.bssLayoutTacGdprConsentScrollview.getBottom())
    }

    /**
     * Compares the clicked URL with two identifiers built by xor at run time. The four-character
     * one opens the privacy page, the three-character one opens terms, and any other URL does
     * nothing.
     */
    private fun handleOnLinkClick(url: String) {
        val gdprLink = CharArray(4)
        gdprLink[2] = (0xffffd433 xor 0xffffd443).toInt().toChar()
        gdprLink[0] = (gdprLink[2].code xor 0x17).toChar()
        gdprLink[1] = (gdprLink[0].code xor 3).toChar()
        gdprLink[3] = (gdprLink[0].code xor 0x15).toChar()
        if (url == String(gdprLink)) {
            showGdpr(context)
        } else {
            val tacLink = CharArray(3)
            tacLink[2] = (0xffffdeb3 xor 0xffffded0).toInt().toChar()
            tacLink[0] = (tacLink[2].code xor 0x17).toChar()
            tacLink[1] = (tacLink[0].code xor 0x15).toChar()
            if (TextUtils.equals(url, String(tacLink))) {
                showTac(context)
            }
        }
    }
}
