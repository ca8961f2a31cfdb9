/*
 * Shows a terms-and-conditions screen for a card and reports the user's decision back to the
 * caller through the activity result. onCreate reads the request info, retailer name and card from
 * the launching intent, then fills the subtitle, wires the accept and close buttons, and finally
 * inflates one checkbox cell per agreement into the scroll view's container. When isHoferCard is
 * true there are three cells: an optional marketing agreement and two mandatory cells that share
 * the counter necessaryCellsCheckedCount. Otherwise a single cell's checkbox alone enables the
 * accept button. Tapping a cell's header, description or arrow opens its URL in BssHTMLActivity,
 * and several strings (intent keys, URLs, a format string, a property name) are assembled at
 * runtime from character arrays.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.termsandconditions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.extensions.isHoferCard

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivityTermsBinding
import com.telvoro.raipay.loyalty.gui.article.BssHTMLActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssLocaleHelper

import java.util.Locale

class BssTermsActivity : BssBaseActivity() {

    /**
     * Assigned in onCreate before anything else touches views; every later method reads the
     * container, subtitle and scroll view through it.
     */
    private lateinit var binding: BssActivityTermsBinding

    /**
     * Besides the public constants, the companion holds private builders that each return a
     * fixed-length CharArray computed from a seed. The caller turns it into a String and interns
     * it.
     */
    companion object {
        const val KEY_REQUEST_INFO = "request_info"
        const val KEY_RETAILER_NAME = "retailer_name"
        const val KEY_CARD = "card"
        const val HOFER_MARKETING_AGREEMENT = "HOFER_MARKETING_AGREEMENT"
        const val HOFER_MARKETING_AGREEMENT_FILENAME = "meinhofer_"

        /**
         * The seed sets cs[1], and cs[0] differs from it only in the lowest bit. The two
         * characters are therefore always adjacent code points, and a different seed shifts both.
         */
        private fun defaultLanguageChars(seed: Int): CharArray {
            val cs = CharArray(2)
            cs[1] = (0x15f6 xor seed).toChar()
            cs[0] = (cs[1].code xor 1).toChar()
            return cs
        }

        private fun conditionsUrlChars(seed: Int): CharArray {
            val cs = CharArray(125)
            cs[60] = (0x5c40 xor seed).toChar()
            cs[108] = (cs[60].code xor 0x26).toChar()
            cs[48] = (cs[108].code xor 6).toChar()
            cs[123] = (cs[60].code xor 0x50).toChar()
            cs[97] = (cs[48].code xor 8).toChar()
            cs[113] = (cs[97].code xor 0x38).toChar()
            cs[52] = (cs[113].code xor 0).toChar()
            cs[64] = (cs[52].code xor 0x12).toChar()
            cs[17] = (cs[97].code xor 0x63).toChar()
            cs[96] = (cs[60].code xor 0x48).toChar()
            cs[70] = (cs[108].code xor 0x6e).toChar()
            cs[56] = (cs[64].code xor 9).toChar()
            cs[30] = (cs[56].code xor 0x4b).toChar()
            cs[79] = (cs[123].code xor 0x70).toChar()
            cs[67] = (cs[70].code xor 0x4a).toChar()
            cs[14] = (cs[123].code xor 0x5c).toChar()
            cs[21] = (cs[113].code xor 0x10).toChar()
            cs[69] = (cs[30].code xor 0x4b).toChar()
            cs[59] = (cs[48].code xor 0x27).toChar()
            cs[86] = (cs[70].code xor 0x60).toChar()
            cs[68] = (cs[59].code xor 7).toChar()
            cs[11] = (cs[17].code xor 0x43).toChar()
            cs[84] = (cs[52].code xor 5).toChar()
            cs[10] = (cs[60].code xor 8).toChar()
            cs[31] = (cs[64].code xor 0x24).toChar()
            cs[101] = (cs[108].code xor 0x26).toChar()
            cs[105] = (cs[60].code xor 0xb).toChar()
            cs[41] = (cs[56].code xor 0x2b).toChar()
            cs[111] = (cs[52].code xor 0x34).toChar()
            cs[117] = (cs[68].code xor 8).toChar()
            cs[7] = (cs[60].code xor 0x4a).toChar()
            cs[89] = (cs[123].code xor 0x5b).toChar()
            cs[76] = (cs[30].code xor 0x6d).toChar()
            cs[124] = (cs[60].code xor 0x55).toChar()
            cs[33] = (cs[69].code xor 0x4b).toChar()
            cs[25] = (cs[86].code xor 0x39).toChar()
            cs[38] = (cs[97].code xor 0x3f).toChar()
            cs[112] = (cs[33].code xor 0x11).toChar()
            cs[65] = (cs[97].code xor 0x38).toChar()
            cs[106] = (cs[111].code xor 0x2a).toChar()
            cs[115] = (cs[25].code xor 0x11).toChar()
            cs[94] = (cs[79].code xor 0).toChar()
            cs[116] = (cs[69].code xor 0x41).toChar()
            cs[53] = (cs[101].code xor 0x11).toChar()
            cs[8] = (cs[38].code xor 0x11).toChar()
            cs[119] = (cs[124].code xor 0x40).toChar()
            cs[9] = (cs[59].code xor 0xd).toChar()
            cs[62] = (cs[76].code xor 0x21).toChar()
            cs[16] = (cs[123].code xor 0x4c).toChar()
            cs[32] = (cs[123].code xor 6).toChar()
            cs[26] = (cs[113].code xor 0x5a).toChar()
            cs[63] = (cs[96].code xor 0x43).toChar()
            cs[1] = (cs[52].code xor 1).toChar()
            cs[54] = (cs[32].code xor 0x49).toChar()
            cs[66] = (cs[79].code xor 0x2b).toChar()
            cs[47] = (cs[76].code xor 0xe).toChar()
            cs[19] = (cs[32].code xor 0x5c).toChar()
            cs[50] = (cs[26].code xor 0).toChar()
            cs[110] = (cs[105].code xor 0x4b).toChar()
            cs[103] = (cs[112].code xor 0x71).toChar()
            cs[0] = (cs[69].code xor 6).toChar()
            cs[75] = (cs[33].code xor 8).toChar()
            cs[42] = (cs[14].code xor 0x20).toChar()
            cs[93] = (cs[52].code xor 0x33).toChar()
            cs[44] = (cs[52].code xor 0x58).toChar()
            cs[49] = (cs[7].code xor 0x7d).toChar()
            cs[114] = (cs[79].code xor 0x23).toChar()
            cs[40] = (cs[31].code xor 0xe).toChar()
            cs[43] = (cs[110].code xor 0x6b).toChar()
            cs[27] = (cs[47].code xor 0x32).toChar()
            cs[20] = (cs[9].code xor 9).toChar()
            cs[34] = (cs[26].code xor 0x16).toChar()
            cs[120] = (cs[108].code xor 0x6c).toChar()
            cs[13] = (cs[65].code xor 0x1b).toChar()
            cs[37] = (cs[94].code xor 0x20).toChar()
            cs[36] = (cs[38].code xor 0x10).toChar()
            cs[24] = (cs[93].code xor 0x27).toChar()
            cs[55] = (cs[37].code xor 0x10).toChar()
            cs[12] = (cs[76].code xor 0x3d).toChar()
            cs[121] = (cs[60].code xor 0x52).toChar()
            cs[92] = (cs[116].code xor 0x60).toChar()
            cs[81] = (cs[19].code xor 0x42).toChar()
            cs[83] = (cs[70].code xor 0x40).toChar()
            cs[77] = (cs[110].code xor 0x6a).toChar()
            cs[46] = (cs[53].code xor 0x3b).toChar()
            cs[15] = (cs[101].code xor 0x11).toChar()
            cs[98] = (cs[68].code xor 0).toChar()
            cs[23] = (cs[93].code xor 0x68).toChar()
            cs[104] = (cs[108].code xor 0x2a).toChar()
            cs[2] = (cs[65].code xor 1).toChar()
            cs[74] = (cs[93].code xor 8).toChar()
            cs[90] = (cs[93].code xor 0x6b).toChar()
            cs[85] = (cs[30].code xor 8).toChar()
            cs[80] = (cs[66].code xor 0x3c).toChar()
            cs[18] = (cs[40].code xor 0x25).toChar()
            cs[6] = (cs[117].code xor 0x42).toChar()
            cs[57] = (cs[123].code xor 0x52).toChar()
            cs[28] = (cs[2].code xor 0x41).toChar()
            cs[71] = (cs[92].code xor 2).toChar()
            cs[87] = (cs[11].code xor 8).toChar()
            cs[72] = (cs[92].code xor 0xa).toChar()
            cs[118] = (cs[112].code xor 0x19).toChar()
            cs[35] = (cs[14].code xor 0x2a).toChar()
            cs[102] = (cs[92].code xor 0x62).toChar()
            cs[3] = (cs[38].code xor 2).toChar()
            cs[122] = (cs[77].code xor 0x79).toChar()
            cs[39] = (cs[111].code xor 0x6c).toChar()
            cs[4] = (cs[110].code xor 0x56).toChar()
            cs[5] = (cs[81].code xor 0x17).toChar()
            cs[78] = (cs[17].code xor 0x68).toChar()
            cs[100] = (cs[123].code xor 0x5b).toChar()
            cs[73] = (cs[116].code xor 0x66).toChar()
            cs[51] = (cs[33].code xor 0x6b).toChar()
            cs[91] = (cs[52].code xor 0x3d).toChar()
            cs[99] = (cs[98].code xor 0xc).toChar()
            cs[82] = (cs[5].code xor 0x5b).toChar()
            cs[107] = (cs[115].code xor 0x40).toChar()
            cs[29] = (cs[53].code xor 0x5b).toChar()
            cs[95] = (cs[70].code xor 0x7f).toChar()
            cs[61] = (cs[4].code xor 0x17).toChar()
            cs[45] = (cs[55].code xor 0x3d).toChar()
            cs[22] = (cs[60].code xor 0x17).toChar()
            cs[88] = (cs[15].code xor 0x1d).toChar()
            cs[58] = (cs[117].code xor 0x1e).toChar()
            cs[109] = (cs[94].code xor 0x76).toChar()
            return cs
        }

        /**
         * Built like the other builders, with 53 slots starting from cs[51].
         */
        private fun dataConditionsUrlChars(seed: Int): CharArray {
            val cs = CharArray(53)
            // The hex literal is a negative Int after toInt(). Because toChar() keeps only the low
            // 16 bits, the sign bits never reach the character.
            cs[51] = (0xffff887c.toInt() xor seed).toChar()
            cs[20] = (cs[51].code xor 0x42).toChar()
            cs[13] = (cs[20].code xor 0x40).toChar()
            cs[4] = (cs[13].code xor 0x1c).toChar()
            cs[37] = (cs[20].code xor 0x41).toChar()
            cs[48] = (cs[4].code xor 0).toChar()
            cs[14] = (cs[48].code xor 0x15).toChar()
            cs[50] = (cs[51].code xor 0x18).toChar()
            cs[42] = (cs[13].code xor 0x42).toChar()
            cs[0] = (cs[42].code xor 0x45).toChar()
            cs[1] = (cs[14].code xor 0x12).toChar()
            cs[26] = (cs[51].code xor 0x19).toChar()
            cs[52] = (cs[0].code xor 0x47).toChar()
            cs[24] = (cs[51].code xor 9).toChar()
            cs[40] = (cs[1].code xor 0x1d).toChar()
            cs[15] = (cs[50].code xor 0x10).toChar()
            cs[10] = (cs[20].code xor 0x58).toChar()
            cs[44] = (cs[15].code xor 8).toChar()
            cs[32] = (cs[15].code xor 0x10).toChar()
            cs[35] = (cs[48].code xor 0x1b).toChar()
            cs[31] = (cs[51].code xor 5).toChar()
            cs[18] = (cs[48].code xor 0x12).toChar()
            cs[19] = (cs[4].code xor 7).toChar()
            cs[21] = (cs[20].code xor 0x4b).toChar()
            cs[33] = (cs[26].code xor 0).toChar()
            cs[45] = (cs[32].code xor 5).toChar()
            cs[29] = (cs[15].code xor 0x16).toChar()
            cs[34] = (cs[24].code xor 0x1e).toChar()
            cs[49] = (cs[42].code xor 0x5e).toChar()
            cs[41] = (cs[51].code xor 0x1e).toChar()
            cs[27] = (cs[4].code xor 0x16).toChar()
            cs[6] = (cs[32].code xor 0x5a).toChar()
            cs[22] = (cs[6].code xor 0x4a).toChar()
            cs[30] = (cs[20].code xor 0x4c).toChar()
            cs[36] = (cs[45].code xor 0x19).toChar()
            cs[28] = (cs[35].code xor 6).toChar()
            cs[5] = (cs[48].code xor 0x49).toChar()
            cs[23] = (cs[51].code xor 0x42).toChar()
            cs[17] = (cs[32].code xor 0x5b).toChar()
            cs[8] = (cs[27].code xor 0x12).toChar()
            cs[46] = (cs[24].code xor 0x16).toChar()
            cs[9] = (cs[41].code xor 4).toChar()
            cs[39] = (cs[45].code xor 0x15).toChar()
            cs[2] = (cs[17].code xor 0x5a).toChar()
            cs[25] = (cs[13].code xor 0xe).toChar()
            cs[3] = (cs[42].code xor 0x5d).toChar()
            cs[12] = (cs[33].code xor 0x1c).toChar()
            cs[47] = (cs[0].code xor 0xd).toChar()
            cs[16] = (cs[8].code xor 5).toChar()
            cs[11] = (cs[32].code xor 0x5b).toChar()
            cs[38] = (cs[4].code xor 4).toChar()
            cs[7] = (cs[10].code xor 0x58).toChar()
            cs[43] = (cs[50].code xor 0x1c).toChar()
            return cs
        }

        /**
         * Produces the 22-character prefix that initCells puts in front of the agreement file name
         * to form the marketing cell's URL.
         */
        private fun agreementBasePathChars(seed: Int): CharArray {
            val cs = CharArray(22)
            cs[7] = (0x7477 xor seed).toChar()
            cs[16] = (cs[7].code xor 0x4e).toChar()
            cs[5] = (cs[7].code xor 0).toChar()
            cs[13] = (cs[16].code xor 8).toChar()
            cs[14] = (cs[7].code xor 0x4b).toChar()
            cs[6] = (cs[5].code xor 0).toChar()
            cs[8] = (cs[6].code xor 0x4e).toChar()
            cs[1] = (cs[16].code xor 8).toChar()
            cs[2] = (cs[14].code xor 8).toChar()
            cs[19] = (cs[5].code xor 0x4a).toChar()
            cs[21] = (cs[2].code xor 0x43).toChar()
            cs[17] = (cs[13].code xor 0x1a).toChar()
            cs[18] = (cs[7].code xor 0x5c).toChar()
            cs[3] = (cs[16].code xor 4).toChar()
            cs[20] = (cs[13].code xor 0x1d).toChar()
            cs[11] = (cs[13].code xor 0x1b).toChar()
            cs[0] = (cs[21].code xor 0x49).toChar()
            cs[10] = (cs[6].code xor 0x4b).toChar()
            cs[9] = (cs[1].code xor 7).toChar()
            cs[15] = (cs[20].code xor 0x2b).toChar()
            cs[4] = (cs[1].code xor 0x53).toChar()
            cs[12] = (cs[11].code xor 0x1d).toChar()
            return cs
        }

        /**
         * Produces the 10-character part that goes before the language code in the agreement file
         * name.
         */
        private fun agreementFilePrefixChars(seed: Int): CharArray {
            val cs = CharArray(10)
            cs[8] = (0xffffb758.toInt() xor seed).toChar()
            cs[6] = (cs[8].code xor 0x14).toChar()
            cs[0] = (cs[8].code xor 0x1f).toChar()
            cs[2] = (cs[0].code xor 4).toChar()
            cs[1] = (cs[2].code xor 0xc).toChar()
            cs[5] = (cs[6].code xor 9).toChar()
            cs[9] = (cs[2].code xor 0x36).toChar()
            cs[4] = (cs[2].code xor 1).toChar()
            cs[7] = (cs[2].code xor 0xc).toChar()
            cs[3] = (cs[6].code xor 8).toChar()
            return cs
        }

        /**
         * Produces the 5-character part that goes after the language code in the agreement file
         * name.
         */
        private fun agreementFileSuffixChars(seed: Int): CharArray {
            val cs = CharArray(5)
            cs[0] = (0xffffc809.toInt() xor seed).toChar()
            cs[2] = (cs[0].code xor 0x5a).toChar()
            cs[4] = (cs[0].code xor 0x42).toChar()
            cs[1] = (cs[4].code xor 4).toChar()
            cs[3] = (cs[1].code xor 5).toChar()
            return cs
        }

        /**
         * Produces the second accepted language code. It is compared against the lowercased
         * current language in initCells.
         */
        private fun alternativeLanguageChars(seed: Int): CharArray {
            val cs = CharArray(2)
            cs[0] = (0x36ce xor seed).toChar()
            cs[1] = (cs[0].code xor 0xb).toChar()
            return cs
        }
    }

    /**
     * Read from the intent. Only its termsAndConditionsUrl is used, and only for cards where
     * isHoferCard is not true.
     */
    private var requestInfo: BssCardTypeRequestInfo? = null
    /**
     * May be null when the intent lacks the extra. It is still passed into String.format for the
     * subtitle and the header.
     */
    private var retailerName: String? = null
    /**
     * A null card is treated everywhere like one whose isHoferCard is false, because each check
     * compares against true.
     */
    private var card: BssCard? = null
    /**
     * Lateinit and assigned in initButtons. The checkbox listeners write its isEnabled, so
     * initButtons must run before any cell can change state.
     */
    private lateinit var acceptButton: Button
    /**
     * Shared by both mandatory cells' listeners. Each checked box adds 1 and each unchecked box
     * subtracts 1, so with two cells it stays between 0 and 2.
     */
    private var necessaryCellsCheckedCount: Int = 0
    /**
     * Only recorded by the marketing cell. It is put into the result intent on accept but never
     * affects whether accept is enabled.
     */
    private var marketingAgreementChecked: Boolean = false

    /**
     * The order matters. The intent data must be loaded before initSubtitle and initCells read
     * card, retailerName and requestInfo, and acceptButton must exist before initCells attaches
     * listeners that write to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityTermsBinding.inflate(layoutInflater)
        initializeActivity(binding.root, "", true)
        getDataFromIntent()
        initSubtitle()
        initButtons()
        initCells()
    }

    /**
     * Each of the three lookups yields null when the intent has no extras or the entry is missing
     * or of another type.
     */
    private fun getDataFromIntent() {
        requestInfo = intent.extras?.let { extras ->
            val cs = CharArray(12)
            // The extras key is built here character by character, each one XOR-derived from an
            // earlier slot, and only then interned and used.
            cs[0] = (0xffffc3f5.toInt() xor 0xffffc387.toInt()).toChar()
            cs[8] = (cs[0].code xor 0x1b).toChar()
            cs[10] = (cs[8].code xor 0xf).toChar()
            cs[5] = (cs[8].code xor 0x1a).toChar()
            cs[11] = (cs[8].code xor 6).toChar()
            cs[7] = (cs[8].code xor 0x36).toChar()
            cs[6] = (cs[0].code xor 6).toChar()
            cs[1] = (cs[11].code xor 0xa).toChar()
            cs[9] = (cs[6].code xor 0x1a).toChar()
            cs[4] = (cs[0].code xor 0x17).toChar()
            cs[2] = (cs[1].code xor 0x14).toChar()
            cs[3] = (cs[8].code xor 0x1c).toChar()
            val key = String(cs).intern()
            if (key.isEmpty()) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(key, BssCardTypeRequestInfo::class.java)
            } else {
                // as? turns an entry of the wrong type into null instead of throwing
                // ClassCastException.
                extras.getSerializable(key) as? BssCardTypeRequestInfo
            }
        }
        // The 13-character key is assembled the same way, and getString returns null if it is
        // absent.
        retailerName = intent.extras?.let { extras ->
            val cs = CharArray(13)
            cs[9] = (0x1c91 xor 0x1cff).toChar()
            cs[0] = (cs[9].code xor 0x1c).toChar()
            cs[2] = (cs[9].code xor 0x1a).toChar()
            cs[5] = (cs[2].code xor 0x18).toChar()
            cs[6] = (cs[2].code xor 0x11).toChar()
            cs[8] = (cs[2].code xor 0x2b).toChar()
            cs[3] = (cs[8].code xor 0x3e).toChar()
            cs[4] = (cs[8].code xor 0x36).toChar()
            cs[10] = (cs[0].code xor 0x13).toChar()
            cs[7] = (cs[8].code xor 0x2d).toChar()
            cs[11] = (cs[6].code xor 8).toChar()
            cs[12] = (cs[11].code xor 8).toChar()
            cs[1] = (cs[2].code xor 0x11).toChar()
            extras.getString(String(cs).intern())
        }

        // The card uses a 4-character key with the same version split and safe cast as
        // requestInfo.
        card = intent.extras?.let { extras ->
            val cs = CharArray(4)
            cs[3] = (0x37c xor 0x318).toChar()
            cs[0] = (cs[3].code xor 7).toChar()
            cs[2] = (cs[3].code xor 0x16).toChar()
            cs[1] = (cs[2].code xor 0x13).toChar()
            val key = String(cs).intern()
            if (key.isEmpty()) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(key, BssCard::class.java)
            } else {
                extras.getSerializable(key) as? BssCard
            }
        }
    }

    private fun initSubtitle() {
        // A null card falls through to the generic text, because null == true is false.
        binding.bssActivitySignupTermsTvTacLong.text = if (card?.isHoferCard == true) {
            getString(R.string.bss_signup_hofer_header)
        } else {
            // The retailer name fills the placeholder of the localized long text. A null name is
            // handed to String.format unchanged.
            String.format(getString(R.string.bss_signup_tac_long), retailerName)
        }
    }

    private fun initButtons() {
        // The !! throws if the layout lacks the button, so a missing id fails at startup rather
        // than later.
        acceptButton = findViewById(R.id.bss_activity_signup_terms_button_accept)!!
        acceptButton.setOnClickListener {
            // Cards where isHoferCard is true also return the marketing choice under a key built
            // at runtime. All other cards return RESULT_OK with an empty Intent.
            setResult(Activity.RESULT_OK, Intent().apply {
                if (card?.isHoferCard == true) {
                    val cs = CharArray(25)
                    cs[6] = (0xffffbceb.toInt() xor 0xffffbca6.toInt()).toChar()
                    cs[23] = (cs[6].code xor 3).toChar()
                    cs[15] = (cs[23].code xor 0x11).toChar()
                    cs[16] = (cs[6].code xor 0xc).toChar()
                    cs[9] = (cs[6].code xor 6).toChar()
                    cs[3] = (cs[9].code xor 0xe).toChar()
                    cs[17] = (cs[23].code xor 9).toChar()
                    cs[22] = (cs[23].code xor 0xb).toChar()
                    cs[4] = (cs[15].code xor 0xd).toChar()
                    cs[14] = (cs[9].code xor 0xc).toChar()
                    cs[1] = (cs[22].code xor 0xa).toChar()
                    cs[2] = (cs[9].code xor 0xd).toChar()
                    cs[7] = (cs[9].code xor 0xa).toChar()
                    cs[10] = (cs[4].code xor 0x17).toChar()
                    cs[19] = (cs[9].code xor 0xe).toChar()
                    cs[13] = (cs[16].code xor 0xf).toChar()
                    cs[18] = (cs[9].code xor 0x19).toChar()
                    cs[12] = (cs[14].code xor 0xe).toChar()
                    cs[24] = (cs[6].code xor 0x19).toChar()
                    cs[5] = (cs[12].code xor 0x16).toChar()
                    cs[11] = (cs[22].code xor 0x11).toChar()
                    cs[20] = (cs[24].code xor 0x11).toChar()
                    cs[8] = (cs[13].code xor 0x1c).toChar()
                    cs[0] = (cs[10].code xor 0xd).toChar()
                    cs[21] = (cs[20].code xor 8).toChar()
                    putExtra(String(cs).intern(), marketingAgreementChecked)
                }
            })
            // setResult is called before finish so that the result is delivered to the caller when
            // this activity closes.
            finish()
        }

        // Closing always reports RESULT_CANCELED, whatever boxes are checked.
        findViewById<ImageButton>(R.id.bss_activity_signup_terms_button_close)!!.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    private fun initCells() {
        if (card?.isHoferCard == true) {
            // Both mandatory URLs are produced once per call by the companion builders. Each seed
            // is the value of the arithmetic expression passed in.
            val conditionsUrl = String(conditionsUrlChars((0x22383c30 xor 0x1c6860ac) - 119)).intern()
            val dataConditionsUrl = String(dataConditionsUrlChars(1202093887 - 641988461 + 63)).intern()
            // Only the two supported languages are kept, anything else falls back to the default one
            var currentSelectedLanguageCode: String = BssLocaleHelper.language.lowercase(Locale.ROOT)
            // This code is both one of the two accepted values and the fallback for any other
            // language.
            val defaultLanguageCode = String(defaultLanguageChars(1934707995 - 1042429765 - 67)).intern()
            // The language must differ from both accepted codes to be replaced. For example, a
            // current language equal to the alternative code is kept as it is.
            if (currentSelectedLanguageCode != defaultLanguageCode &&
                currentSelectedLanguageCode != String(alternativeLanguageChars(1539039828 - 999664460 - 93)).intern()
            ) {
                currentSelectedLanguageCode = defaultLanguageCode
            }
            // The file name is prefix + language code + suffix, so each supported language points
            // to its own document.
            val agreementFileName = String(agreementFilePrefixChars((-81 - 1243913329) xor 0xed9cd414.toInt())).intern() +
                currentSelectedLanguageCode +
                String(agreementFileSuffixChars((32 - 1619570332) xor 0xbd7d99a3.toInt())).intern()
            // The marketing cell is the only one with a description. Its listener only stores the
            // flag, so it never counts toward the two mandatory checks.
            inflateCell(
                getString(R.string.bss_signup_direct_marketing_header),
                getString(R.string.bss_signup_direct_marketing_description),
                getOnHoferMarketingAgreementListener(),
                String(agreementBasePathChars((20 - 1555855233) xor 0xc73efccb.toInt())).intern() + agreementFileName
            )
            // This is the first mandatory cell. It shares the counting listener with the next
            // cell.
            inflateCell(
                getString(R.string.bss_signup_direct_conditions),
                null,
                getOnCheckedChangeListener(),
                conditionsUrl
            )
            // This is the second mandatory cell. Once both it and the previous cell are checked,
            // the counter reaches 2.
            inflateCell(
                getString(R.string.bss_signup_direct_data_conditions),
                null,
                getOnCheckedChangeListener(),
                dataConditionsUrl
            )
        } else {
            // In this branch a single checkbox mirrors directly into acceptButton.isEnabled. If
            // termsAndConditionsUrl is null, inflateCell hides the arrow and the cell cannot be
            // opened.
            inflateCell(getHeader(), null, CompoundButton.OnCheckedChangeListener { _, isChecked ->
                acceptButton.isEnabled = isChecked
            }, requestInfo?.termsAndConditionsUrl)
        }
    }

    /**
     * Each call returns a new listener, but the listener only overwrites the shared field.
     * Repeated toggles therefore leave exactly the last state.
     */
    private fun getOnHoferMarketingAgreementListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            marketingAgreementChecked = isChecked
        }

    /**
     * Each call creates a separate listener, but all of them change the same counter. Checking
     * conditions gives 1, which keeps accept disabled. Checking data conditions gives 2, which
     * enables it. Unchecking either one drops the count back to 1 and disables accept again.
     */
    private fun getOnCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            necessaryCellsCheckedCount += if (isChecked) 1 else -1
            // Both mandatory cells have to be checked
            acceptButton.isEnabled = necessaryCellsCheckedCount >= 2

            // The scroll animation runs on every check change that leaves the button enabled. That
            // happens only when the count is at least 2.
            if (acceptButton.isEnabled) {
                // This builds the name of the property that the animator will drive on the scroll
                // view.
                val cs = CharArray(7)
                cs[6] = (0xffffe282.toInt() xor 0xffffe2db.toInt()).toChar()
                cs[1] = (cs[6].code xor 0x3a).toChar()
                cs[3] = (cs[1].code xor 0xc).toChar()
                cs[4] = (cs[6].code xor 0x35).toChar()
                cs[5] = (cs[4].code xor 0).toChar()
                cs[2] = (cs[3].code xor 0x1d).toChar()
                cs[0] = (cs[5].code xor 0x1f).toChar()
                // ObjectAnimator sets the named int property on the scroll view by reflection,
                // moving it from its current value to acceptButton.bottom. The target is read when
                // the change happens, so it reflects the layout at that moment.
                val topY: ObjectAnimator = ObjectAnimator.ofInt(
                    binding.bssActivitySignupTermsScrollview, String(cs).intern(), acceptButton.bottom
                )
                // The duration is in milliseconds, so the scroll takes one second.
                topY.duration = 1000
                topY.start()
            }
        }

    /**
     * The format pattern is built at runtime, then filled with the localized terms string and the
     * retailer name, in that argument order.
     */
    private fun getHeader(): String {
        val cs = CharArray(9)
        cs[0] = (0xffffdca7.toInt() xor 0xffffdc82.toInt()).toChar()
        cs[3] = (cs[0].code xor 0x56).toChar()
        cs[2] = (cs[0].code xor 1).toChar()
        cs[1] = (cs[0].code xor 0x14).toChar()
        cs[8] = (cs[1].code xor 0x42).toChar()
        cs[6] = (cs[0].code xor 0x17).toChar()
        cs[4] = (cs[3].code xor 0x53).toChar()
        cs[7] = (cs[1].code xor 0x15).toChar()
        cs[5] = (cs[1].code xor 0x14).toChar()
        return String.format(String(cs).intern(), getString(R.string.bss_signup_tac), retailerName)
    }

    private fun inflateCell(header: String, desc: String? = null, checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null, termsUrl: String? = null) {
        // The cell is inflated with the container as parent but attachToRoot set to false, so it
        // gets the container's layout params without being added yet. addView at the end attaches
        // it, and cells therefore appear in the order of the calls.
        val cell = layoutInflater.inflate(R.layout.bss_cell_tac, binding.bssActivitySignupTermsContainer, false)
        val headerTextView = cell.findViewById<TextView>(R.id.bss_cell_tac_tv_header)!!
        // Each !! throws if bss_cell_tac lacks the view, so all four ids are required in that
        // layout.
        val descriptionTextView = cell.findViewById<TextView>(R.id.bss_cell_tac_tv_desc)!!
        headerTextView.text = header
        // Without a description the view keeps the visibility from the layout. It is only made
        // VISIBLE when text is supplied.
        if (desc != null) {
            descriptionTextView.text = desc
            descriptionTextView.visibility = View.VISIBLE
        }

        val checkBox = cell.findViewById<CheckBox>(R.id.bss_cell_tac_checkbox_retailer)!!
        // With a null listener the checkbox can still be toggled, but nothing reacts to it.
        checkedChangeListener?.let { listener -> checkBox.setOnCheckedChangeListener(listener) }

        val arrowImageView = cell.findViewById<ImageView>(R.id.bss_cell_tac_img_arrow)!!
        // INVISIBLE hides the arrow while keeping its space, so cells with and without a URL keep
        // the same alignment.
        if (termsUrl == null) {
            arrowImageView.visibility = View.INVISIBLE
        } else {
            // The arrow, header and description all open the same URL, so any part of the cell's
            // text area leads to the terms.
            arrowImageView.setOnClickListener {
                retailerTermsClicked(termsUrl)
            }

            headerTextView.setOnClickListener {
                retailerTermsClicked(termsUrl)
            }

            descriptionTextView.setOnClickListener {
                retailerTermsClicked(termsUrl)
            }
        }

        // Adding the cell last means it is fully configured before it becomes part of the visible
        // hierarchy.
        binding.bssActivitySignupTermsContainer.addView(cell)
    }

    /**
     * This method is public and also usable without an argument. When the URL is null, the
     * URL_DATA extra is simply omitted.
     */
    fun retailerTermsClicked(retailerTermsUrl: String? = null) {
        Intent(applicationContext, BssHTMLActivity::class.java).apply {
            // IS_URL is always true and TITLE is always empty, so BssHTMLActivity receives the
            // same flags whether or not a URL is present.
            retailerTermsUrl?.let { putExtra(BssHTMLActivity.URL_DATA, retailerTermsUrl) }
            putExtra(BssHTMLActivity.IS_URL, true)
            putExtra(BssHTMLActivity.TITLE, "")
            startActivity(this)
        }
    }
}
