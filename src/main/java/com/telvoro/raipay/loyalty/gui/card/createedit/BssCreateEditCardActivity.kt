package com.telvoro.raipay.loyalty.gui.card.createedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivityCreateEditCardBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.BssBarcodeActivity
import java.io.Serializable

/**
 * Creates a loyalty card for the card type it is handed (BaseEditCardActivity.CARD without an id)
 * or edits an existing one: name, card number, barcode (BssBarcodeActivity) and notes. A card
 * without a number is refused. Saving posts the card to the loyalty backend and stores it locally.
 */
class BssCreateEditCardActivity : BaseEditCardActivity() {

    private lateinit var binding: BssActivityCreateEditCardBinding
    private lateinit var card: BssCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityCreateEditCardBinding.inflate(layoutInflater)
        @Suppress("DEPRECATION")
        card = intent.getSerializableExtra(CARD) as? BssCard ?: BssCard()
        mIsEditing = card.id != null
        initializeActivity(binding.root, card.displayName ?: getString(R.string.bss_card_creation_title))

        binding.bssActivityCreateEditTiName.editText?.setText(card.customName)
        binding.bssActivityCreateEditTiNotes.editText?.setText(card.notes)
        showBarcode()

        binding.bssActivityCreateEditBarcodeCell.setOnClickListener {
            readFields()
            val barcode = Intent(this, BssBarcodeActivity::class.java)
            barcode.putExtra(CARD, card as Serializable)
            @Suppress("DEPRECATION")
            startActivityForResult(barcode, REQUEST_BARCODE)
        }
        binding.bssActivityCreateEditBtnSave.setOnClickListener { save() }
        binding.bssActivityCreateEditBtnDelete.visibility =
            if (mIsEditing && card.cardType?.isDeletable != false) View.VISIBLE else View.GONE
        binding.bssActivityCreateEditBtnDelete.setOnClickListener { showCardDeletionDialog(card) }
    }

    private fun showBarcode() {
        binding.bssActivityCreateEditTiCardMumber.editText?.setText(card.barcodeNumber)
        binding.bssActivityCreateEditBarcodeCell.fillWithData(
            getString(R.string.bss_card_creation_barcode_type), card.barcodeType?.name, null
        )
    }

    private fun readFields() {
        val number = binding.bssActivityCreateEditTiCardMumber.editText?.text?.toString()?.trim()
        if (number != card.barcodeNumber) {
            card.barcodeNumber = number
            card.barcodeNumberScanned = false
        }
        card.customName = binding.bssActivityCreateEditTiName.editText?.text?.toString()?.trim()?.ifEmpty { null }
        card.notes = binding.bssActivityCreateEditTiNotes.editText?.text?.toString()?.trim()?.ifEmpty { null }
    }

    private fun save() {
        if (textInputIsEmpty(binding.bssActivityCreateEditTiCardMumber)) {
            binding.bssActivityCreateEditTiCardMumber.error = getString(R.string.bss_common_error_required)
            return
        }
        binding.bssActivityCreateEditTiCardMumber.error = null
        readFields()
        hideKeyboard()
        showLoadingPopup()
        if (mIsEditing) {
            updateCard(card) { updated -> finishSuccessful(updated ?: card) }
        } else {
            saveCard(card) { created -> finishSuccessful(created ?: card) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BARCODE && resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            (data?.getSerializableExtra(CARD) as? BssCard)?.let {
                card = it
                showBarcode()
            }
        }
    }

    companion object {
        private const val REQUEST_BARCODE = 1
    }
}
