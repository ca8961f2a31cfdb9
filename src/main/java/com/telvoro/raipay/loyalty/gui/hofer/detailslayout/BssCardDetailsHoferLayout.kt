/*
 * Shows a three-row card details section for a loyalty card and wires each row to open another
 * screen. Tapping the receipts or favourite receipts row builds an intent carrying the card and
 * hands it to the listener, so nothing opens while the listener is null. Tapping the third row
 * starts an activity directly through the context. Because the card is only read inside the click
 * handlers, setCardAndRetailer has to run before the user can tap either receipts row.
 */
package com.telvoro.raipay.loyalty.gui.hofer.detailslayout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssRetailer

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssLayoutCardDetailsHoferBinding
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell
import com.telvoro.raipay.loyalty.gui.hofer.favourites.BssReceiptFavouriteActivity
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptListActivity

import androidx.core.content.ContextCompat

import java.io.Serializable

class BssCardDetailsHoferLayout : LinearLayout {

    /**
     * Late-initialised and read only by the click handlers; a tap before setCardAndRetailer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: BssCard
    private var retailer: BssRetailer? = null
    /**
     * Property initialisers run before the constructor body, so the cells already exist when
     * initCells runs; attaching to this adds the inflated views as children of the layout.
     */
    private val binding: BssLayoutCardDetailsHoferBinding =
        BssLayoutCardDetailsHoferBinding.inflate(LayoutInflater.from(context), this, true)
    var listner: OnOpenActivityForResult? = null

    /**
     * Implemented by the host, which receives every intent the receipts rows build and decides how
     * to launch it.
     */
    interface OnOpenActivityForResult {
        fun openActivityForResult(intent: Intent)
    }

    /**
     * The only constructor, the two-argument form used when the view is inflated from XML, so the
     * click handlers are set up exactly once here.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initCells()
    }

    /**
     * Stores the references as given; a retailer of null is accepted.
     */
    fun setCardAndRetailer(card: BssCard, retailer: BssRetailer?) {
        this.card = card
        this.retailer = retailer
    }

    /**
     * Each cell gets a title string, null as the second argument, and an icon, then its own click
     * handler.
     */
    private fun initCells() {
        binding.bssLayoutCardDetailsHoferCellReceipts.fillWithData(
            binding.bssLayoutCardDetailsHoferCellReceipts.context.getString(R.string.bss_card_details_receipts),
            null,
            ContextCompat.getDrawable(binding.bssLayoutCardDetailsHoferCellReceipts.context, R.drawable.bss_ic_receipts)
        )
        binding.bssLayoutCardDetailsHoferCellReceipts.setOnClickListener {
            val intent = Intent(binding.bssLayoutCardDetailsHoferCellReceipts.context, BssReceiptListActivity::class.java)
            // Extra key under which the card is passed
            val cardExtraKey = CharArray(4)
            // Both literals are Long; their shared high bits cancel under xor, and toInt then
            // toChar turn the remainder into a character.
            cardExtraKey[2] = (0xffff9572 xor 0xffff9520).toInt().toChar()
            cardExtraKey[3] = (cardExtraKey[2].code xor 0x16).toChar()
            cardExtraKey[0] = (cardExtraKey[3].code xor 7).toChar()
            cardExtraKey[1] = (cardExtraKey[2].code xor 0x13).toChar()
            // The receiving activity must read the extra under this same key; the cast selects the
            // Serializable overload of putExtra and throws ClassCastException if the card is not
            // Serializable.
            intent.putExtra(String(cardExtraKey).intern(), card as Serializable)
            listner?.openActivityForResult(intent)
        }

        binding.bssLayoutCardDetailsHoferCellFavouriteReceipts.fillWithData(
            binding.bssLayoutCardDetailsHoferCellFavouriteReceipts.context.getString(R.string.bss_card_details_favourite_receipts),
            null,
            ContextCompat.getDrawable(binding.bssLayoutCardDetailsHoferCellFavouriteReceipts.context, R.drawable.bss_ic_favourite_receipts_transparent)
        )
        binding.bssLayoutCardDetailsHoferCellFavouriteReceipts.setOnClickListener {
            listner?.openActivityForResult(
                BssReceiptFavouriteActivity.createIntent(binding.bssLayoutCardDetailsHoferCellFavouriteReceipts.context, card)
            )
        }

        binding.bssLayoutCardDetailsHoferCellGetHoferApp.fillWithData(
            binding.bssLayoutCardDetailsHoferCellGetHoferApp.context.getString(R.string.bss_card_details_get_hofer_app),
            null,
            ContextCompat.getDrawable(binding.bssLayoutCardDetailsHoferCellGetHoferApp.context, R.drawable.bss_ic_get_app)
        )
        // Unlike the other rows, this one starts its activity itself, so it works even when
        // listner is null.
        binding.bssLayoutCardDetailsHoferCellGetHoferApp.setOnClickListener { openHoferPlayStore() }

    }

    /**
     * The action comes from intentActionChars and the data URI is a computed prefix followed by
     * the package name from resources. Any exception, such as no activity able to handle the
     * intent, is swallowed, so the tap then does nothing.
     */
    private fun openHoferPlayStore() {
        try {
            val packageName =
                context.getString(R.string.bss_hofer_app_package_name)
            // Prefix that the package name is appended to for the intent's data URI
            val uriPrefixChars = CharArray(20)
            // Index 8 is built from two constants, and each later index depends on one filled
            // earlier, so the lines cannot be reordered.
            uriPrefixChars[8] = (0xffffbf85 xor 0xffffbfaa).toInt().toChar()
            uriPrefixChars[9] = (uriPrefixChars[8].code xor 0x4b).toChar()
            uriPrefixChars[6] = (uriPrefixChars[9].code xor 0x5e).toChar()
            uriPrefixChars[5] = (uriPrefixChars[6].code xor 0x4e).toChar()
            uriPrefixChars[13] = (uriPrefixChars[9].code xor 0xd).toChar()
            uriPrefixChars[14] = (uriPrefixChars[9].code xor 8).toChar()
            uriPrefixChars[16] = (uriPrefixChars[13].code xor 0x56).toChar()
            uriPrefixChars[0] = (uriPrefixChars[6].code xor 0x57).toChar()
            uriPrefixChars[2] = (uriPrefixChars[5].code xor 6).toChar()
            uriPrefixChars[4] = (uriPrefixChars[14].code xor 9).toChar()
            uriPrefixChars[19] = (uriPrefixChars[0].code xor 0x50).toChar()
            uriPrefixChars[7] = (uriPrefixChars[4].code xor 0x4a).toChar()
            uriPrefixChars[12] = (uriPrefixChars[0].code xor 0xc).toChar()
            uriPrefixChars[11] = (uriPrefixChars[8].code xor 0x5b).toChar()
            uriPrefixChars[18] = (uriPrefixChars[5].code xor 0x10).toChar()
            uriPrefixChars[10] = (uriPrefixChars[19].code xor 0x58).toChar()
            uriPrefixChars[17] = (uriPrefixChars[4].code xor 0xc).toChar()
            uriPrefixChars[15] = (uriPrefixChars[2].code xor 1).toChar()
            uriPrefixChars[3] = (uriPrefixChars[11].code xor 0x1f).toChar()
            uriPrefixChars[1] = (uriPrefixChars[13].code xor 8).toChar()
            val uriPrefix = String(uriPrefixChars).intern()
            // The seed evaluates to 1124070339 + 756962732 - 68 = 1881033003, which still fits in
            // an Int.
            val intent = Intent(
                String(intentActionChars(1124070339 - -756962732 - 68)).intern(),
                Uri.parse("$uriPrefix$packageName")
            )
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    // Characters of the intent action used by openHoferPlayStore
    private fun intentActionChars(seed: Int): CharArray {
        // Filled by the same chained xor scheme from the seed; steps that xor with 0 copy an
        // earlier character unchanged.
        val chars = CharArray(26)
        // toChar keeps only the low 16 bits, so the seed's high bits have no effect on the result.
        chars[5] = (0x4942 xor seed).toChar()
        chars[8] = (chars[5].code xor 0).toChar()
        chars[7] = (chars[8].code xor 0x47).toChar()
        chars[11] = (chars[7].code xor 0x4b).toChar()
        chars[21] = (chars[11].code xor 0x4b).toChar()
        chars[6] = (chars[5].code xor 0xd).toChar()
        chars[25] = (chars[7].code xor 0x79).toChar()
        chars[22] = (chars[5].code xor 0x3f).toChar()
        chars[16] = (chars[21].code xor 0x4d).toChar()
        chars[12] = (chars[8].code xor 7).toChar()
        chars[2] = (chars[8].code xor 0xd).toChar()
        chars[24] = (chars[21].code xor 0x6b).toChar()
        chars[23] = (chars[25].code xor 0x1e).toChar()
        chars[0] = (chars[7].code xor 0x4f).toChar()
        chars[18] = (chars[23].code xor 0x20).toChar()
        chars[17] = (chars[8].code xor 0x1d).toChar()
        chars[15] = (chars[24].code xor 0x24).toChar()
        chars[20] = (chars[24].code xor 0x2b).toChar()
        chars[9] = (chars[16].code xor 0xd).toChar()
        chars[14] = (chars[2].code xor 0x4a).toChar()
        chars[1] = (chars[12].code xor 0).toChar()
        chars[10] = (chars[14].code xor 0x5a).toChar()
        chars[4] = (chars[21].code xor 0x41).toChar()
        chars[13] = (chars[24].code xor 0x31).toChar()
        chars[19] = (chars[4].code xor 0).toChar()
        chars[3] = (chars[20].code xor 0x1c).toChar()
        // The caller wraps the array in a String and interns it.
        return chars
    }

}
