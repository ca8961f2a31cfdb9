/*
 * Lets a user enter a receipt for one card by hand, using a number field and date and time
 * pickers, or switch to a camera scanner. onCreate reads the card id from the launching intent,
 * sets up the three cells and wires the add, scan and scroll-touch listeners. The add path checks
 * the number against numberRegex and that both pickers are filled. It then rebuilds the number
 * from five regex groups, joins date and time into one string for the shared date parser, and
 * sends a receipt stub through the loading helper. The scan path checks a system feature and asks
 * for camera permission; on a grant, or on an OK return from the denied screen with the permission
 * held, it starts the scanner and closes this screen. The lateinit view fields are set by the
 * init*Cell methods, which must run before any listener fires.
 */
package com.telvoro.raipay.loyalty.gui.hofer.addreceipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityAddReceiptManuallyBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.common.BssPermissionDeniedActivity
import com.telvoro.raipay.loyalty.gui.common.BssTextInputLayout
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssKeyboardUtil
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class BssAddReceiptManuallyActivity : BssBaseActivity() {

    /**
     * Holds the intent factory, the request code for the denied screen and two string builders;
     * none of them read instance state, so they work before any view exists.
     */
    companion object {

        /** The manual entry for the receipts of the card with that id (the list's add cell, the scanner's type-manually button). */
        fun createIntent(context: Context, cardId: String?): Intent {
            // The extra key is built one char at a time, and onCreate builds its own key for
            // reading; the two must yield the same text, or the card id is not found and onCreate
            // falls back to an empty string.
            val cs = CharArray(7)
            cs[3] = (0xffffb8f2.toInt() xor 0xffffb896.toInt()).toChar()
            cs[4] = (cs[3].code xor 0x3b).toChar()
            cs[6] = (cs[4].code xor 0x3b).toChar()
            cs[1] = (cs[4].code xor 0x3e).toChar()
            cs[0] = (cs[3].code xor 7).toChar()
            cs[5] = (cs[6].code xor 0xd).toChar()
            cs[2] = (cs[3].code xor 0x16).toChar()
            // A null cardId is stored as it is; onCreate turns a missing or null extra into an
            // empty string.
            return Intent(context, BssAddReceiptManuallyActivity::class.java)
                .putExtra(String(cs).intern(), cardId)
        }

        /**
         * Passed when starting the denied screen for a result and matched in onActivityResult; the
         * permission callback checks a separate literal code, 2, not this one.
         */
        private const val CAMERA_REQ_CODE = 22

        // Builds the feature name checked before asking for the camera permission
        private fun scanButtonFeatureChars(seed: Int): CharArray {
            val cs = CharArray(33)
            cs[23] = (0x3bef xor seed).toChar()
            cs[17] = (cs[23].code xor 0x4d).toChar()
            cs[26] = (cs[17].code xor 0x17).toChar()
            cs[10] = (cs[17].code xor 0x11).toChar()
            cs[0] = (cs[10].code xor 0x13).toChar()
            cs[1] = (cs[23].code xor 0x40).toChar()
            cs[24] = (cs[10].code xor 0x13).toChar()
            cs[7] = (cs[10].code xor 0x5c).toChar()
            cs[32] = (cs[1].code xor 0x1d).toChar()
            cs[5] = (cs[0].code xor 8).toChar()
            cs[16] = (cs[26].code xor 0x5a).toChar()
            cs[9] = (cs[17].code xor 2).toChar()
            cs[11] = (cs[32].code xor 0x17).toChar()
            cs[29] = (cs[11].code xor 0xb).toChar()
            cs[27] = (cs[11].code xor 0xb).toChar()
            cs[21] = (cs[11].code xor 0x16).toChar()
            cs[14] = (cs[11].code xor 0x16).toChar()
            cs[20] = (cs[29].code xor 0xa).toChar()
            cs[4] = (cs[20].code xor 0xa).toChar()
            cs[30] = (cs[23].code xor 0x4d).toChar()
            cs[15] = (cs[5].code xor 0xc).toChar()
            cs[8] = (cs[4].code xor 7).toChar()
            cs[22] = (cs[5].code xor 8).toChar()
            cs[12] = (cs[30].code xor 0x14).toChar()
            cs[6] = (cs[14].code xor 0x16).toChar()
            cs[13] = (cs[26].code xor 0x15).toChar()
            cs[25] = (cs[5].code xor 0x1c).toChar()
            cs[28] = (cs[26].code xor 0x12).toChar()
            cs[19] = (cs[13].code xor 0xc).toChar()
            cs[18] = (cs[14].code xor 0x13).toChar()
            cs[2] = (cs[17].code xor 7).toChar()
            cs[3] = (cs[0].code xor 0x13).toChar()
            cs[31] = (cs[13].code xor 0x14).toChar()
            return cs
        }

        // Builds the pattern used to format the picked date
        private fun datePatternChars(seed: Int): CharArray {
            // Same scheme as the feature builder: the seed fixes cs[3] and every other char
            // follows from it. The result is handed to SimpleDateFormat, so the date text it
            // yields must still parse once it is joined in getDateWithTimeAsString.
            val cs = CharArray(8)
            cs[3] = (0x6be3 xor seed).toChar()
            cs[4] = (cs[3].code xor 0).toChar()
            cs[1] = (cs[4].code xor 0x29).toChar()
            cs[5] = (cs[4].code xor 0x63).toChar()
            cs[7] = (cs[3].code xor 0x34).toChar()
            cs[2] = (cs[3].code xor 0x63).toChar()
            cs[0] = (cs[2].code xor 0x4a).toChar()
            cs[6] = (cs[5].code xor 0x57).toChar()
            return cs
        }
    }

    /**
     * validateInput uses this with matches, so the whole field must fit. getReceiptNumber
     * recompiles its text as a java Pattern and relies on exactly five capturing groups.
     */
    private val numberRegex: Regex

    /**
     * Runs at construction, before onCreate, so the regex is ready before the first click; it is
     * built from fixed constants and takes no seed.
     */
    init {
        val cs = CharArray(43)
        cs[6] = (0xffff88b7.toInt() xor 0xffff8883.toInt()).toChar()
        cs[18] = (cs[6].code xor 0x1c).toChar()
        cs[17] = (cs[6].code xor 0x1b).toChar()
        cs[0] = (cs[17].code xor 0x73).toChar()
        cs[1] = (cs[0].code xor 0x76).toChar()
        cs[23] = (cs[0].code xor 0x21).toChar()
        cs[24] = (cs[18].code xor 1).toChar()
        cs[9] = (cs[0].code xor 0x7c).toChar()
        cs[12] = (cs[23].code xor 0x19).toChar()
        cs[2] = (cs[23].code xor 0x55).toChar()
        cs[22] = (cs[24].code xor 0x1a).toChar()
        cs[40] = (cs[18].code xor 0x1b).toChar()
        cs[10] = (cs[18].code xor 0).toChar()
        cs[20] = (cs[18].code xor 0x4c).toChar()
        cs[36] = (cs[9].code xor 0x44).toChar()
        cs[7] = (cs[40].code xor 0x4e).toChar()
        cs[31] = (cs[18].code xor 0x55).toChar()
        cs[25] = (cs[22].code xor 0x1c).toChar()
        cs[11] = (cs[23].code xor 0x21).toChar()
        cs[39] = (cs[31].code xor 0x51).toChar()
        cs[41] = (cs[17].code xor 0x52).toChar()
        cs[28] = (cs[2].code xor 0x4c).toChar()
        cs[13] = (cs[40].code xor 0x48).toChar()
        cs[42] = (cs[25].code xor 6).toChar()
        cs[8] = (cs[9].code xor 9).toChar()
        cs[19] = (cs[11].code xor 0).toChar()
        cs[32] = (cs[2].code xor 1).toChar()
        cs[30] = (cs[20].code xor 0x57).toChar()
        cs[14] = (cs[23].code xor 0x4e).toChar()
        cs[27] = (cs[28].code xor 0x38).toChar()
        cs[4] = (cs[9].code xor 0x44).toChar()
        cs[34] = (cs[7].code xor 0x55).toChar()
        cs[33] = (cs[9].code xor 0xf).toChar()
        cs[16] = (cs[27].code xor 0x75).toChar()
        cs[37] = (cs[40].code xor 0x48).toChar()
        cs[3] = (cs[16].code xor 0x75).toChar()
        cs[35] = (cs[4].code xor 0x38).toChar()
        cs[26] = (cs[12].code xor 0x4c).toChar()
        cs[5] = (cs[26].code xor 0x53).toChar()
        cs[21] = (cs[25].code xor 0x54).toChar()
        cs[29] = (cs[30].code xor 0x48).toChar()
        cs[15] = (cs[42].code xor 0x54).toChar()
        cs[38] = (cs[27].code xor 0x6e).toChar()
        numberRegex = Regex(String(cs).intern())
    }

    /**
     * These lateinit fields are set in onCreate and the init*Cell methods; reading one before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BssActivityAddReceiptManuallyBinding
    private lateinit var cardId: String
    private lateinit var dateEditText: EditText
    private lateinit var dateEditTextWrapper: BssTextInputLayout
    private lateinit var numberEditText: EditText
    private lateinit var timeEditText: EditText
    private lateinit var timeEditTextWrapper: BssTextInputLayout

    private var dateCell: ViewGroup? = null
    private var numberCell: ViewGroup? = null
    private var timeCell: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BssActivityAddReceiptManuallyBinding.inflate(layoutInflater)
        // Uses the inflated root as content and the type-number string as title; the third
        // argument's meaning lives in the base class.
        initializeActivity(binding.root, resources.getString(R.string.bss_card_creation_type_number), true)

        // This key must equal the one createIntent writes under, because the card id is read with
        // it.
        val extraKey = CharArray(7)
        extraKey[0] = (0xffffaab2.toInt() xor 0xffffaad1.toInt()).toChar()
        extraKey[2] = (extraKey[0].code xor 0x11).toChar()
        extraKey[4] = (extraKey[2].code xor 0x2d).toChar()
        extraKey[3] = (extraKey[0].code xor 7).toChar()
        extraKey[6] = (extraKey[2].code xor 0x16).toChar()
        extraKey[1] = (extraKey[4].code xor 0x3e).toChar()
        extraKey[5] = (extraKey[1].code xor 8).toChar()
        // A missing extra becomes an empty string, and that empty id is then passed as is to
        // createReceipt and to the scanner.
        cardId = intent.getStringExtra(String(extraKey).intern()) ?: ""

        // All three cells must be set up before the add button can be clicked, since validateInput
        // reads their fields.
        initNumberCell()
        initDateCell()
        initTimeCell()

        binding.bssActivityAddReceiptAddButton.setOnClickListener {
            if (validateInput()) {
                val receiptNumber = getReceiptNumber()
                val dateWithTimeString = getDateWithTimeAsString()

                // getReceiptNumber returns null when the regex finds no match or lacks five
                // groups; then the click does nothing and shows no message.
                if (receiptNumber != null) {
                    // If the joined string does not parse, the current time is used, so a bad date
                    // format gives a receipt stamped now rather than an error.
                    val date = BssBase.bssDateUtils.getDateFromString(dateWithTimeString) ?: Date()
                    val receiptStub = BssReceiptStub(receiptNumber, date)
                    // The popup is shown before the request and dismissed in both callbacks; only
                    // the success callback also closes the screen.
                    BssAlertDialogUtils.showLoadingPopup(this)
                    BssLoadingHelper.createReceipt(lifecycle, cardId, receiptStub, {
                        BssAlertDialogUtils.dismissLoadingPopup(this@BssAddReceiptManuallyActivity)
                        finish()
                    }, {
                        // On failure the screen stays open with its inputs intact, so the user can
                        // tap add again.
                        BssAlertDialogUtils.dismissLoadingPopup(this@BssAddReceiptManuallyActivity)
                    })
                }
            } else {
                // Reached when the number does not fully match or either picker field is empty.
                BssDialogUtils.showTopMessage(this, getString(R.string.bss_receipt_add_invalid_input))
            }
        }

        binding.bssActivityAddReceiptScanButton.setOnClickListener { _ ->
            if (this.packageManager.hasSystemFeature(String(scanButtonFeatureChars((0x31bd4ec6 xor 0x221e75a8) + 83)).intern())) {
                // The answer arrives in onRequestPermissionsResult, which starts the scanner on a
                // grant.
                BssPermissionUtils.requestCameraPermission(this)
            } else {
                BssDialogUtils.showTopMessage(this, getString(R.string.bss_alert_no_autofocus_msg))
            }
        }

        // Any touch on the scroll view hides the keyboard; returning false leaves the touch
        // unconsumed, so scrolling still works.
        binding.bssActivityAddReceiptScrollview.setOnTouchListener { _, _ ->
            BssKeyboardUtil.hideKeyboard(this)
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK return from the denied screen counts; the permission is checked again because
        // the user may come back without granting it.
        if (requestCode == CAMERA_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (BssPermissionUtils.hasCameraPermission(this)) {
                startScanActivity()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted request delivers empty results
        if (requestCode == 2 && grantResults.isNotEmpty()) {
            when (grantResults[0]) {
                // When the system will not show a rationale, for example after the user chose not
                // to be asked again, the denied screen opens in scanner mode and reports back
                // under CAMERA_REQ_CODE. Otherwise a denial does nothing.
                PackageManager.PERMISSION_DENIED -> if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    val denied = Intent(this, BssPermissionDeniedActivity::class.java)
                    // The mode extra key is built in place like the other keys.
                    val modeKey = CharArray(4)
                    modeKey[3] = (0x500d xor 0x5068).toChar()
                    modeKey[0] = (modeKey[3].code xor 0x28).toChar()
                    modeKey[1] = (modeKey[3].code xor 0xa).toChar()
                    modeKey[2] = (modeKey[3].code xor 1).toChar()
                    denied.putExtra(String(modeKey).intern(), BssPermissionDeniedActivity.Mode.SCANNER)
                    startActivityForResult(denied, CAMERA_REQ_CODE)
                }
                // A grant starts the scanner at once, which also closes this screen.
                PackageManager.PERMISSION_GRANTED -> startScanActivity()
            }
        }
    }

    private fun initNumberCell() {
        numberEditText = binding.bssActivityAddReceiptNumberCell.bssCellCardPropertyEditText
        numberEditText.visibility = View.VISIBLE

        val numberEditTextWrapper = binding.bssActivityAddReceiptNumberCell.bssCellCardPropertyEditTextWrapper
        numberEditTextWrapper.hint = getString(R.string.bss_receipt_number_on_receipt)
        numberEditTextWrapper.visibility = View.VISIBLE

        // The wrapper's own editText gets the input settings; if the wrapper has none, the run
        // block is skipped and no watcher or filter is attached.
        val innerEditText = numberEditTextWrapper.editText

        innerEditText?.run {
            this.inputType = InputType.TYPE_CLASS_NUMBER
            // The 21-char limit counts every char in the field, including any the watcher inserts,
            // so it caps the text that numberRegex sees.
            this.filters = arrayOf(InputFilter.LengthFilter(21))
            this.addTextChangedListener(getHoferReceiptPatternTextWatcher(this))
            // Focusing an empty field fills in a one-char default entry; a field that already has
            // text is left as it is.
            this.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && this.text.toString().isEmpty()) {
                    val defaultEntry = String(charArrayOf((0xffffde75.toInt() xor 0xffffde5f.toInt()).toChar())).intern()
                    this.setText(defaultEntry)
                }
            }
        }
    }

    /**
     * The date field can't take focus, so no keyboard opens; a click opens the picker, which
     * writes the formatted date into dateEditText.
     */
    private fun initDateCell() {
        dateEditText = binding.bssActivityAddReceiptDateCell.bssCellCardPropertyEditText

        dateEditText.run {
            this.inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            this.isFocusable = false
            this.visibility = View.VISIBLE
            this.setOnClickListener { _ ->
                val datePattern = String(datePatternChars(622056066 - -467441857 + 107)).intern()
                BssDialogUtils.showDatePickerDialog(this@BssAddReceiptManuallyActivity, SimpleDateFormat(datePattern, Locale.getDefault()), dateEditText, 0, null)
            }
        }

        dateEditTextWrapper = binding.bssActivityAddReceiptDateCell.bssCellCardPropertyEditTextWrapper
        dateEditTextWrapper.run {
            this.hint = getString(R.string.bss_receipt_date_on_receipt)
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Like the date cell: not focusable, and a click opens the time picker, which writes into
     * timeEditText.
     */
    private fun initTimeCell() {
        timeEditText = binding.bssActivityAddReceiptTimeCell.bssCellCardPropertyEditText
        timeEditText.run {
            this.isFocusable = false
            this.visibility = View.VISIBLE
            this.setOnClickListener { _ ->
                BssDialogUtils.showTimePickerDialog(this@BssAddReceiptManuallyActivity, timeEditText)
            }
        }

        timeEditTextWrapper = binding.bssActivityAddReceiptTimeCell.bssCellCardPropertyEditTextWrapper
        timeEditTextWrapper.run {
            this.hint = getString(R.string.bss_receipt_time_on_receipt)
            this.visibility = View.VISIBLE
        }
    }

    private fun startScanActivity() {
        // If the feature is missing, nothing happens and no message is shown, unlike the scan
        // button, which shows a message.
        if (this.packageManager.hasSystemFeature(String(scanActivityFeatureChars((126 - 55704360) xor 0xf8a53fd8.toInt())).intern())) {
            val scanIntent = Intent(this, BssScanReceiptQrActivity::class.java)
            val extraKey = CharArray(7)
            extraKey[1] = (0xffffd6e9.toInt() xor 0xffffd688.toInt()).toChar()
            extraKey[3] = (extraKey[1].code xor 5).toChar()
            extraKey[2] = (extraKey[3].code xor 0x16).toChar()
            extraKey[0] = (extraKey[2].code xor 0x11).toChar()
            extraKey[4] = (extraKey[2].code xor 0x2d).toChar()
            extraKey[5] = (extraKey[3].code xor 0xd).toChar()
            extraKey[6] = (extraKey[5].code xor 0xd).toChar()
            // The card id is passed on, including an empty one, under a key built in place.
            scanIntent.putExtra(String(extraKey).intern(), cardId)
            // Assigning flags overwrites any earlier ones, so it has to come before addFlags; the
            // reverse order would drop FORWARD_RESULT. With FORWARD_RESULT, the scanner's result
            // goes to whoever started this screen, which finishes right after.
            scanIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(scanIntent)
            finish()
        }
    }

    /**
     * Only the number is checked for form; the date and time fields just have to be non-empty,
     * since their pickers control what is written.
     */
    private fun validateInput(): Boolean {
        return numberRegex.matches(numberEditText.text)
                && !TextUtils.isEmpty(dateEditText.text)
                && !TextUtils.isEmpty(timeEditText.text)
    }

    private fun getReceiptNumber(): String? {
        // A new Pattern is compiled on each call from the regex text, so it behaves the same as
        // numberRegex.
        val numberPattern = Pattern.compile(numberRegex.toString())
        val numberMatcher = numberPattern.matcher(numberEditText.text)

        // groupCount comes from the pattern, not the input, so this checks the regex's shape.
        // find() scans for the first match, which validateInput has already checked covers the
        // whole field.
        if (numberMatcher.find() && numberMatcher.groupCount() == 5) {
            // The five groups are joined with nothing between them, so any chars outside the
            // groups are dropped; groups reading A, B, C, D, E give ABCDE.
            return numberMatcher.group(1) + numberMatcher.group(2) + numberMatcher.group(3) + numberMatcher.group(4) + numberMatcher.group(5)
        }

        return null
    }

    /**
     * The result is the date text, a one-char separator, the time text and a seven-char suffix;
     * this shape must suit getDateFromString, or the add path falls back to the current time.
     */
    private fun getDateWithTimeAsString(): String {
        val dateString = dateEditText.text.toString()
        val timeString = timeEditText.text.toString()
        val separator = String(charArrayOf((0xffffa741.toInt() xor 0xffffa715.toInt()).toChar())).intern()
        val suffix = String(timeSuffixChars((2 - 734646825) xor 0xc7adf8e2.toInt())).intern()
        return dateString + separator + timeString + suffix
    }

    /**
     * The !! throws if inputField is null; the only caller passes the non-null receiver of its run
     * block.
     */
    private fun getHoferReceiptPatternTextWatcher(inputField: EditText?): TextWatcher {
        return HoferReceiptPatternTextWatcher(inputField!!)
    }

    // Builds the text appended after the time
    private fun timeSuffixChars(seed: Int): CharArray {
        // XOR with 0 copies a char, so cs[1], cs[2], cs[4], cs[5] and cs[6] all hold the same
        // char, while cs[0] and cs[3] are derived from them.
        val cs = CharArray(7)
        cs[1] = (0xffffd50b.toInt() xor seed).toChar()
        cs[5] = (cs[1].code xor 0).toChar()
        cs[6] = (cs[5].code xor 0).toChar()
        cs[4] = (cs[6].code xor 0).toChar()
        cs[2] = (cs[6].code xor 0).toChar()
        cs[0] = (cs[5].code xor 0xa).toChar()
        cs[3] = (cs[0].code xor 0x14).toChar()
        return cs
    }

    // Builds the feature name checked before opening the scanner
    private fun scanActivityFeatureChars(seed: Int): CharArray {
        // The seed from startScanActivity fixes cs[28], and every other char follows from it in
        // the order of the lines below.
        val cs = CharArray(33)
        cs[28] = (0x3ae8 xor seed).toChar()
        cs[29] = (cs[28].code xor 9).toChar()
        cs[30] = (cs[29].code xor 0xc).toChar()
        cs[19] = (cs[28].code xor 0xb).toChar()
        cs[15] = (cs[29].code xor 0xa).toChar()
        cs[17] = (cs[30].code xor 0).toChar()
        cs[2] = (cs[28].code xor 2).toChar()
        cs[0] = (cs[19].code xor 0xc).toChar()
        cs[13] = (cs[19].code xor 0xc).toChar()
        cs[5] = (cs[15].code xor 0xc).toChar()
        cs[23] = (cs[13].code xor 0x4f).toChar()
        cs[11] = (cs[28].code xor 2).toChar()
        cs[24] = (cs[13].code xor 0).toChar()
        cs[10] = (cs[30].code xor 0x11).toChar()
        cs[18] = (cs[17].code xor 2).toChar()
        cs[21] = (cs[11].code xor 0x16).toChar()
        cs[4] = (cs[2].code xor 0xb).toChar()
        cs[27] = (cs[0].code xor 0xe).toChar()
        cs[3] = (cs[4].code xor 0x1d).toChar()
        cs[1] = (cs[27].code xor 1).toChar()
        cs[22] = (cs[27].code xor 0xe).toChar()
        cs[14] = (cs[18].code xor 0x13).toChar()
        cs[32] = (cs[5].code xor 0x1a).toChar()
        cs[9] = (cs[13].code xor 0).toChar()
        cs[8] = (cs[32].code xor 0x1b).toChar()
        cs[26] = (cs[19].code xor 0x19).toChar()
        cs[6] = (cs[23].code xor 0x4a).toChar()
        cs[31] = (cs[22].code xor 0x14).toChar()
        cs[7] = (cs[31].code xor 0x5b).toChar()
        cs[20] = (cs[13].code xor 4).toChar()
        cs[12] = (cs[31].code xor 2).toChar()
        cs[25] = (cs[28].code xor 0x13).toChar()
        cs[16] = (cs[30].code xor 0x4d).toChar()
        return cs
    }
}
