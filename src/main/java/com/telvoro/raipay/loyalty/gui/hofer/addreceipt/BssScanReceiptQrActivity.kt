/*
 * Runs a scan screen that accepts only QR codes whose whole text matches numberRegex. It splits
 * the matched groups into a receipt number and a date string and submits them as a BssReceiptStub
 * for the card id taken from the launching intent. onCreate must run first, because it sets the
 * lateinit binding and cardId that every later callback reads. Each scan goes through
 * onBarcodeScanned, which either starts one createReceipt request, guarded by processing, or shows
 * a throttled error message. Success finishes with RESULT_OK, while the manual-entry button hands
 * the flow to BssAddReceiptManuallyActivity and forwards its result.
 */
package com.telvoro.raipay.loyalty.gui.hofer.addreceipt

import android.content.Intent
import android.os.Bundle
import android.view.View
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeTypeEnum
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityBarcodescannerBinding
import com.telvoro.raipay.loyalty.gui.common.BssScanActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import java.util.regex.Pattern

class BssScanReceiptQrActivity :
    BssScanActivity() {

    /**
     * The pattern text is built at runtime by XOR-ing char codes into a 49-character array and
     * interning it. getReceiptNumber and getReceiptDate expect it to define at least five
     * capturing groups, read as pos (1), store (2), trx (3), date (4) and id (5).
     */
    private val numberRegex = Regex(run {
        val cs = CharArray(49)
        cs[42] = (0xffff95ad.toInt() xor 0xffff95c9.toInt()).toChar()
        cs[22] = (cs[42].code xor 0x38).toChar()
        cs[10] = (cs[22].code xor 0x21).toChar()
        cs[16] = (cs[22].code xor 0x27).toChar()
        cs[12] = (cs[10].code xor 0x52).toChar()
        cs[41] = (cs[42].code xor 0x38).toChar()
        cs[6] = (cs[22].code xor 0).toChar()
        cs[48] = (cs[41].code xor 0x76).toChar()
        cs[33] = (cs[48].code xor 0x13).toChar()
        cs[21] = (cs[16].code xor 0x53).toChar()
        cs[2] = (cs[21].code xor 0x1f).toChar()
        cs[18] = (cs[10].code xor 0).toChar()
        cs[29] = (cs[42].code xor 0x4c).toChar()
        cs[11] = (cs[41].code xor 0x75).toChar()
        cs[0] = (cs[16].code xor 0x55).toChar()
        cs[8] = (cs[42].code xor 0x1f).toChar()
        cs[15] = (cs[42].code xor 0).toChar()
        cs[1] = (cs[16].code xor 0).toChar()
        cs[38] = (cs[21].code xor 0x1b).toChar()
        cs[23] = (cs[48].code xor 0x4e).toChar()
        cs[32] = (cs[15].code xor 0x55).toChar()
        cs[13] = (cs[10].code xor 0x55).toChar()
        cs[25] = (cs[1].code xor 0x48).toChar()
        cs[36] = (cs[33].code xor 0x17).toChar()
        cs[39] = (cs[29].code xor 0x55).toChar()
        cs[3] = (cs[41].code xor 0x21).toChar()
        cs[34] = (cs[36].code xor 0x53).toChar()
        cs[24] = (cs[38].code xor 0x48).toChar()
        cs[45] = (cs[36].code xor 0x53).toChar()
        cs[40] = (cs[18].code xor 0x55).toChar()
        cs[4] = (cs[21].code xor 0x77).toChar()
        cs[47] = (cs[39].code xor 0x53).toChar()
        cs[17] = (cs[11].code xor 0x1a).toChar()
        cs[46] = (cs[48].code xor 3).toChar()
        cs[26] = (cs[21].code xor 0x55).toChar()
        cs[20] = (cs[3].code xor 0x22).toChar()
        cs[28] = (cs[17].code xor 0x1e).toChar()
        cs[7] = (cs[48].code xor 0x4e).toChar()
        cs[35] = (cs[17].code xor 0x1a).toChar()
        cs[19] = (cs[28].code xor 4).toChar()
        cs[30] = (cs[28].code xor 3).toChar()
        cs[44] = (cs[15].code xor 0x50).toChar()
        cs[31] = (cs[3].code xor 6).toChar()
        cs[14] = (cs[33].code xor 0x65).toChar()
        cs[27] = (cs[17].code xor 0x1a).toChar()
        cs[43] = (cs[24].code xor 0).toChar()
        cs[9] = (cs[11].code xor 0x1a).toChar()
        cs[5] = (cs[41].code xor 0x74).toChar()
        cs[37] = (cs[11].code xor 0x52).toChar()
        String(cs).intern()
    })
    /**
     * Counted in seconds: it is passed to showTopMessage unchanged and multiplied by 1000 for the
     * millisecond throttle check in onBarcodeScanned.
     */
    private val topMessageDuration = 4

    private lateinit var binding: BssActivityBarcodescannerBinding
    private lateinit var cardId: String
    /**
     * Set before createReceipt starts and cleared only in its failure callback, so valid scans
     * arriving during a running request start no second request. On success the activity finishes
     * instead of clearing it.
     */
    private var processing = false
    /**
     * Millisecond timestamp of the last shown error message; its start value of 0 lets the first
     * failed scan show one.
     */
    private var topMessageStart = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityBarcodescannerBinding.inflate(layoutInflater)
        initializeActivity(
            binding.root,
            getString(R.string.bss_receipt_scan_qr_code),
            true
        )
        // The extra key is assembled from a 7-character array in the same way as the regex. A
        // missing extra leaves cardId empty rather than failing here.
        val cs = CharArray(7)
        cs[5] = (0x167e xor 0x1617).toChar()
        cs[1] = (cs[5].code xor 8).toChar()
        cs[0] = (cs[5].code xor 0xa).toChar()
        cs[6] = (cs[1].code xor 5).toChar()
        cs[2] = (cs[5].code xor 0x1b).toChar()
        cs[4] = (cs[1].code xor 0x3e).toChar()
        cs[3] = (cs[6].code xor 0).toChar()
        cardId = intent.getStringExtra(String(cs).intern()) ?: ""
        setScanReceiptView()
    }

    private fun setScanReceiptView() {
        binding.bssBarcodescannerTextViewHeader.text =
            getString(R.string.bss_receipt_scan_qr_code)
        binding.bssBarcodescannerCardView.visibility = View.GONE
        binding.bssBarcodescannerCardLabel.visibility = View.GONE
        binding.bssBarcodescannerLabelTypeNumber.visibility = View.INVISIBLE
        binding.bssBarcodescannerContainerHofer.visibility = View.VISIBLE
        binding.bssBarcodescannerContainerHoferBtn.setOnClickListener {
            onTypeManuallyButtonClick()
        }
        // Adjusts the cut-out image's layout parameter, then re-lays it out
        binding.bssBarcodescannerCutOutImage.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The ratio string is assembled from a 5-character array.
                val cs = CharArray(5)
                cs[4] = (0xffffd1d4.toInt() xor 0xffffd1e5.toInt()).toChar()
                cs[2] = (cs[4].code xor 0).toChar()
                cs[1] = (cs[2].code xor 0x1d).toChar()
                cs[0] = (cs[1].code xor 0x64).toChar()
                cs[3] = (cs[4].code xor 0xb).toChar()
                dimensionRatio = String(cs).intern()
            }
            // Needed because the existing params object is changed in place, so the view would not
            // otherwise pick up the new ratio.
            requestLayout()
        }

    }

    /**
     * A valid code becomes a receipt through the two group helpers. Any other code only produces
     * an error message, at most one per topMessageDuration.
     */
    override fun onBarcodeScanned(barcodeType: BssBarcodeTypeEnum?, barcodeNumber: String) {
        if (validateBarcode(barcodeType, barcodeNumber)) {
            val number = getReceiptNumber(barcodeNumber)
            val date = getReceiptDate(barcodeNumber)

            showLoadingState()
            // If getDateFromString yields null, the receipt is dated with the current time instead
            // of failing.
            val res = BssReceiptStub(number, BssBase.bssDateUtils.getDateFromString(date) ?: Date())
            if (!processing) {
                processing = true
                BssLoadingHelper.createReceipt(
                    lifecycle, cardId, res, {
                        val returnIntent = Intent()
                        // The empty Intent only reports RESULT_OK to the caller and carries no
                        // receipt data back.
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }, {
                        // On failure the screen stays open, processing is cleared and the loader
                        // hidden, so the next scan can try again.
                        BssHoferUtils.handleHoferException(it, this)
                        processing = false
                        hideLoadingState()
                    }
                )
            }
        } else {
            // Throttles the error message to one per display duration
            if (System.currentTimeMillis() > topMessageStart + topMessageDuration * 1000) {
                // Example: with topMessageDuration 4, a bad scan at 10000 ms shows the message and
                // stores 10000. Further bad scans stay silent until the clock passes 14000, since
                // the check is strictly greater.
                topMessageStart = System.currentTimeMillis()
                BssDialogUtils.showTopMessage(
                    this,
                    getString(R.string.bss_receipt_scan_try_again),
                    getString(R.string.bss_receipt_scan_unknown_qr),
                    topMessageDuration
                )
            }
        }
    }

    override fun onTypeManuallyButtonClick() {
        val intent = BssAddReceiptManuallyActivity.createIntent(this, cardId)
        // Assigning flags replaces any flags createIntent may have set. FORWARD_RESULT is then
        // added so the manual screen's result goes to whoever started this scanner, and finish
        // removes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    private fun validateBarcode(barcodeType: BssBarcodeTypeEnum?, barcodeNumber: String?): Boolean {
        // matches requires the entire barcode text to fit the pattern; a match on only part of it
        // is rejected.
        return barcodeType != null && barcodeNumber != null
                && barcodeType == BssBarcodeTypeEnum.QR_CODE
                && numberRegex.matches(barcodeNumber)
    }

    // Assembles the receipt number from the matched groups
    private fun getReceiptNumber(barcode: String): String {
        // Call only after validateBarcode returned true. The result of find is ignored, so on
        // non-matching text the group calls would throw IllegalStateException. The parts are
        // joined as id, pos, store, trx, which is not group order.
        val matcher = Pattern.compile(numberRegex.toString()).matcher(barcode)
        matcher.find()
        val id = matcher.group(5)
        val pos = matcher.group(1)
        val store = matcher.group(2)
        val trx = matcher.group(3)
        // All three array slots hold the same char code, appended as a fixed suffix after the four
        // groups.
        val cs = CharArray(3)
        cs[2] = (0x5ce4 xor 0x5cd4).toChar()
        cs[1] = (cs[2].code xor 0).toChar()
        cs[0] = (cs[2].code xor 0).toChar()
        return id + pos + store + trx + String(cs).intern()
    }

    private fun getReceiptDate(barcode: String): String {
        // Same precondition as getReceiptNumber: the barcode must already have matched
        // numberRegex.
        val matcher = Pattern.compile(numberRegex.toString()).matcher(barcode)
        matcher.find()
        val date = matcher.group(4)
        // The 4-character suffix joined to group 4 forms the string that onBarcodeScanned passes
        // to getDateFromString.
        val cs = CharArray(4)
        cs[2] = (0x47f2 xor 0x47c2).toChar()
        cs[1] = (cs[2].code xor 0).toChar()
        cs[3] = (cs[2].code xor 0).toChar()
        cs[0] = (cs[3].code xor 0x1e).toChar()
        return date + String(cs).intern()
    }

}
