/*
 * Scans a card's barcode and hands the updated card back by broadcast. onCreate sets up the
 * scanner screen through the base activity, then reads a boolean flag and the card from the
 * launching intent; the flag decides whether the options menu is inflated. When the base class
 * reports a scan, onBarcodeScanned accepts it only if no fixed barcode type applies or the scanned
 * type matches. It then writes the type and number into the card, broadcasts the card to this
 * app's package and finishes. The manual-entry button instead forwards the same card to
 * BssBarcodeActivity.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import at.calnoren.bssbase.data.entities.BssBarcodeTypeEnum
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.common.BssScanActivity
import java.io.Serializable

/**
 * Activity that scans the barcode of a card. The scanned barcode is stored in the card,
 * which is then sent via broadcast.
 */
class BssScanCardBarcodeActivity : BssScanActivity() {

    companion object {
        const val PARAM_CARD = "Card"
        const val PARAM_COMMENCE_ENTERBARCODE = "CommenceEnterBarcode"
    }

    /**
     * Filled in getDataFromIntent; every later use dereferences it with !!, so the launching
     * intent has to carry a card.
     */
    private var card: BssCard? = null
    /**
     * The barcode type a scan must have to be accepted; null means any scanned type is taken.
     */
    private var mBarcodeType: BssBarcodeTypeEnum? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        initializeActivity(
            R.layout.bss_activity_barcodescanner,
            getString(R.string.bss_card_creation_scan_barcode_msg),
            true
        )
        getDataFromIntent()
    }

    private fun getDataFromIntent() {
        val intent = intent
        // The boolean extra's name is assembled one character at a time into a 20-character
        // string, each character derived by XOR from a constant or an earlier character.
        val chars = CharArray(20)
        chars[13] = (0xffff9608.toInt() xor 0xffff964a.toInt()).toChar()
        chars[1] = (chars[13].code xor 0x2d).toChar()
        chars[6] = (chars[13].code xor 0x21).toChar()
        chars[7] = (chars[13].code xor 0x27).toChar()
        chars[11] = (chars[13].code xor 0x27).toChar()
        chars[8] = (chars[1].code xor 0x2a).toChar()
        chars[17] = (chars[1].code xor 0).toChar()
        chars[4] = (chars[7].code xor 0).toChar()
        chars[9] = (chars[7].code xor 0xb).toChar()
        chars[16] = (chars[1].code xor 0xc).toChar()
        chars[10] = (chars[1].code xor 0x1b).toChar()
        chars[15] = (chars[10].code xor 6).toChar()
        chars[3] = (chars[1].code xor 2).toChar()
        chars[18] = (chars[4].code xor 1).toChar()
        chars[2] = (chars[4].code xor 8).toChar()
        chars[0] = (chars[4].code xor 0x26).toChar()
        chars[5] = (chars[17].code xor 1).toChar()
        chars[14] = (chars[13].code xor 0x23).toChar()
        chars[12] = (chars[16].code xor 0x11).toChar()
        chars[19] = (chars[0].code xor 0x26).toChar()
        val extraName = String(chars).intern()
        // Defaults to false when the extra is absent, which leaves the scanner menu uninflated.
        mCommence = intent.getBooleanExtra(extraName, false)

        // Read the card extra in the way that fits the running API level
        val cardKey = BaseEditCardActivity.CARD
        // A null or empty key gives no card. On API 33 and later the typed overload returns null
        // for a value of another class; the older path gets the same result through the safe cast.
        card = if (cardKey.isNullOrEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(cardKey, BssCard::class.java)
        } else {
            intent.getSerializableExtra(cardKey) as? BssCard
        }
        mBarcodeType = card!!.barcodeType

        // Example: if the stored type is UNKNOWN, or the card type lets the user edit the barcode
        // type, the restriction is dropped and a scan of any format is accepted.
        if(mBarcodeType == BssBarcodeTypeEnum.UNKNOWN || card!!.cardType!!.isBarcodeTypeEditable) {
            mBarcodeType = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean{
        if (mCommence) {
            val inflater = menuInflater
            inflater.inflate(R.menu.bss_menu_barcodescanner, menu)
        }
        // true is returned whether or not the menu resource was inflated.
        return true
    }

    override fun onBarcodeScanned(barcodeType: BssBarcodeTypeEnum?, barcodeNumber: String) {
        // For a mismatched type the method does nothing, so the card is unchanged and the activity
        // is not finished.
        if(mBarcodeType == null || mBarcodeType == barcodeType) {
            // A null scanned type keeps the type already stored on the card.
            if(barcodeType != null)
                card!!.barcodeType = barcodeType
            card!!.barcodeNumberScanned = true
            card!!.barcodeNumber = barcodeNumber
            mCommence = false

            // The broadcast action (15 characters) and, further down, the 4-character extra key
            // are built the same way as the flag name.
            val actionChars = CharArray(15)
            actionChars[0] = (0xffff89c5.toInt() xor 0xffff89a7.toInt()).toChar()
            actionChars[3] = (actionChars[0].code xor 1).toChar()
            actionChars[10] = (actionChars[0].code xor 0x16).toChar()
            actionChars[7] = (actionChars[3].code xor 0x3c).toChar()
            actionChars[4] = (actionChars[0].code xor 0xd).toChar()
            actionChars[11] = (actionChars[3].code xor 6).toChar()
            actionChars[13] = (actionChars[4].code xor 0xa).toChar()
            actionChars[6] = (actionChars[13].code xor 0).toChar()
            actionChars[1] = (actionChars[10].code xor 0x15).toChar()
            actionChars[14] = (actionChars[13].code xor 1).toChar()
            actionChars[9] = (actionChars[13].code xor 0xb).toChar()
            actionChars[12] = (actionChars[9].code xor 0x1c).toChar()
            actionChars[5] = (actionChars[11].code xor 1).toChar()
            actionChars[2] = (actionChars[3].code xor 0x11).toChar()
            actionChars[8] = (actionChars[13].code xor 0).toChar()
            val action = String(actionChars).intern()
            val intent = Intent(action)
            val cardExtra = card as Serializable?
            val keyChars = CharArray(4)
            keyChars[2] = (0xffff92b8.toInt() xor 0xffff92ca.toInt()).toChar()
            keyChars[0] = (keyChars[2].code xor 0x31).toChar()
            keyChars[3] = (keyChars[2].code xor 0x16).toChar()
            keyChars[1] = (keyChars[2].code xor 0x13).toChar()
            intent.putExtra(String(keyChars).intern(), cardExtra)
            // Restricting the broadcast to this package means only receivers inside this app get
            // the card.
            intent.setPackage(packageName)
            sendBroadcast(intent)
            finish()
        }
    }

    override fun onTypeManuallyButtonClick() {
        // Start BssBarcodeActivity and send the card to BssBarcodeActivity
        val intentReturn = Intent(this, BssBarcodeActivity::class.java)
        intentReturn.putExtra(BaseEditCardActivity.CARD, card as Serializable?)
        // With CLEAR_TOP, an instance of BssBarcodeActivity already in the task is brought forward
        // and the activities above it are closed, instead of a second copy being stacked.
        intentReturn.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intentReturn)
        finish()
    }

}
