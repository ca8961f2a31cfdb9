package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import at.calnoren.bssbase.data.entities.BssBarcodePreview
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivityBarcodeBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import java.io.Serializable

/**
 * Barcode entry of a card being created or edited: the number typed by hand or scanned
 * (BssScanCardBarcodeActivity comes back here when the user chooses to type it), and the barcode
 * type chosen in BssChooseBarcodeActivity. Done hands the card back under BaseEditCardActivity.CARD.
 */
class BssBarcodeActivity : BssBaseActivity() {

    private lateinit var binding: BssActivityBarcodeBinding
    private var card: BssCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityBarcodeBinding.inflate(layoutInflater)
        initializeActivity(binding.root, getString(R.string.bss_card_creation_barcode_type))
        readCard(intent)

        binding.bssActivityBarcodeBtnScan.setOnClickListener {
            val scan = Intent(this, BssScanCardBarcodeActivity::class.java)
            scan.putExtra(BaseEditCardActivity.CARD, cardWithTypedNumber() as Serializable?)
            startActivity(scan)
        }
        binding.bssActivityBarcodeCellBarcodeType.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, BssChooseBarcodeActivity::class.java), REQUEST_BARCODE_TYPE)
        }
        binding.bssActivityBarcodeBtnDone.setOnClickListener {
            val result = Intent()
            result.putExtra(BaseEditCardActivity.CARD, cardWithTypedNumber() as Serializable?)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    /** Brought back to the front by the scanner (manual entry): the card comes with the new intent. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readCard(intent)
    }

    @Suppress("DEPRECATION")
    private fun readCard(intent: Intent) {
        card = intent.getSerializableExtra(BaseEditCardActivity.CARD) as? BssCard ?: card
        binding.bssActivityBarcodeTiBarcode.editText?.setText(card?.barcodeNumber)
        showBarcodeType()
    }

    private fun showBarcodeType() {
        binding.bssActivityBarcodeCellBarcodeType.fillWithData(
            getString(R.string.bss_card_creation_barcode_type), card?.barcodeType?.name, null
        )
    }

    private fun cardWithTypedNumber(): BssCard? {
        val typed = binding.bssActivityBarcodeTiBarcode.editText?.text?.toString()?.trim()
        card?.let {
            if (typed != it.barcodeNumber) {
                it.barcodeNumber = typed
                it.barcodeNumberScanned = false
            }
        }
        return card
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_BARCODE_TYPE || resultCode != Activity.RESULT_OK || data == null) return
        // BssChooseBarcodeActivity returns the chosen preview as its only extra.
        @Suppress("DEPRECATION")
        val preview = data.extras?.keySet()?.map { data.extras?.get(it) }?.filterIsInstance<BssBarcodePreview>()?.firstOrNull()
        if (preview?.type != null) {
            card?.barcodeType = preview.type
            showBarcodeType()
        }
    }

    companion object {
        private const val REQUEST_BARCODE_TYPE = 1
    }
}
