/*
 * Shows one receipt on a screen: a card logo line, a date title, a warranty summary, product rows
 * with warranty badges, and footers for payment and tax. The receipt comes in one of two ways. It
 * can arrive whole as a serialized extra, which disables pull-to-refresh, or it is loaded through
 * BssLoadingHelper from the card id and receipt id, with pull-to-refresh reloading the same ids.
 * Every loaded receipt passes through setReceiptDetail, which stores it, records its starting
 * favorite flag, rebuilds the options menu and renders the content. Toggling the favorite flips
 * the local flag only after the helper reports success. Going back returns the receipt and a
 * changed-favorite boolean in the result intent. Extra keys and some text are assembled at runtime
 * from XOR-chained character codes, so whoever writes an extra and whoever reads it must produce
 * identical strings.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFooterContent
import at.calnoren.bssbase.data.entities.receipt.BssReceiptProduct
import at.calnoren.bssbase.data.entities.receipt.BssWarrantyInfoType
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityReceiptDetailBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptDetailProductBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptDetailTaxBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssMoneyUtils
import androidx.core.content.ContextCompat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the displayed receipt, the card it belongs to and the favorite flag as it was when the
 * receipt was loaded.
 */
class BssReceiptDetailActivity : BssBaseActivity() {

    companion object {
        // EXTRAS
        const val EXTRA_RECEIPT_ID = "RECEIPT_ID"
        const val EXTRA_CARD = "CARD"
        const val EXTRA_RETAILER = "RETAILER"
        const val EXTRA_FAV_STATE_CHANGED = "FAV_STATE_CHANGED"

        const val EXTRA_RECEIPT_DETAIL = "RECEIPT_DETAIL"

        /**
         * RESULT_FIRST_USER is the first value Android leaves free for app-defined result codes.
         */
        const val RESULT_FAVORITE_STATE_CHANGED = Activity.RESULT_FIRST_USER

        /**
         * Launches the screen in loading mode: onCreate finds no receipt-detail extra and fetches
         * the receipt by the card's id and this receipt id, which may be null.
         */
        fun createIntent(context: Context, receiptId: String?, card: BssCard): Intent {
            // Each character after the first is XORed from one set earlier, so the statements must
            // run in this order. For example, index 7 must exist before indices 0 and 8 are
            // derived from it.
            val receiptIdKeyChars = CharArray(10)
            receiptIdKeyChars[7] = (0xfffffcaa.toInt() xor 0xfffffcf5.toInt()).toChar()
            receiptIdKeyChars[0] = (receiptIdKeyChars[7].code xor 0xd).toChar()
            receiptIdKeyChars[8] = (receiptIdKeyChars[7].code xor 0x16).toChar()
            receiptIdKeyChars[3] = (receiptIdKeyChars[0].code xor 0x17).toChar()
            receiptIdKeyChars[9] = (receiptIdKeyChars[8].code xor 0xd).toChar()
            receiptIdKeyChars[5] = (receiptIdKeyChars[8].code xor 0x19).toChar()
            receiptIdKeyChars[2] = (receiptIdKeyChars[8].code xor 0xa).toChar()
            receiptIdKeyChars[1] = (receiptIdKeyChars[0].code xor 0x17).toChar()
            receiptIdKeyChars[4] = (receiptIdKeyChars[2].code xor 0xa).toChar()
            receiptIdKeyChars[6] = (receiptIdKeyChars[0].code xor 6).toChar()
            // intern returns the canonical String instance, so equal keys built elsewhere share
            // one object; lookups still compare by content.
            val receiptIdKey = String(receiptIdKeyChars).intern()

            val cardKeyChars = CharArray(4)
            cardKeyChars[0] = (0x72c2 xor 0x7281).toChar()
            cardKeyChars[2] = (cardKeyChars[0].code xor 0x11).toChar()
            cardKeyChars[1] = (cardKeyChars[0].code xor 2).toChar()
            cardKeyChars[3] = (cardKeyChars[1].code xor 5).toChar()
            val cardKey = String(cardKeyChars).intern()

            return Intent(context, BssReceiptDetailActivity::class.java).apply {
                putExtra(receiptIdKey, receiptId)
                putExtra(cardKey, card)
            }
        }

        /**
         * Launches the screen with a receipt that is already loaded; onCreate renders it at once
         * and disables the refresh gesture.
         */
        fun createIntent(context: Context, receiptDetail: BssReceiptDetail, card: BssCard): Intent {
            val intent = Intent(context, BssReceiptDetailActivity::class.java)

            val cardKeyChars = CharArray(4)
            cardKeyChars[0] = (0x47e7 xor 0x47a4).toChar()
            cardKeyChars[1] = (cardKeyChars[0].code xor 2).toChar()
            cardKeyChars[2] = (cardKeyChars[1].code xor 0x13).toChar()
            cardKeyChars[3] = (cardKeyChars[1].code xor 5).toChar()
            // This card key must equal the one onCreate and initLogoLine rebuild, or the card
            // extra is not found.
            intent.putExtra(String(cardKeyChars).intern(), card)

            val detailKeyChars = CharArray(14)
            detailKeyChars[11] = (0xffffdf55.toInt() xor 0xffffdf14.toInt()).toChar()
            detailKeyChars[1] = (detailKeyChars[11].code xor 4).toChar()
            detailKeyChars[7] = (detailKeyChars[1].code xor 0x1a).toChar()
            detailKeyChars[13] = (detailKeyChars[1].code xor 9).toChar()
            detailKeyChars[2] = (detailKeyChars[13].code xor 0xf).toChar()
            detailKeyChars[12] = (detailKeyChars[1].code xor 0xc).toChar()
            detailKeyChars[3] = (detailKeyChars[7].code xor 0x1a).toChar()
            detailKeyChars[6] = (detailKeyChars[11].code xor 0x15).toChar()
            detailKeyChars[8] = (detailKeyChars[13].code xor 8).toChar()
            detailKeyChars[5] = (detailKeyChars[8].code xor 0x14).toChar()
            detailKeyChars[0] = (detailKeyChars[5].code xor 2).toChar()
            detailKeyChars[9] = (detailKeyChars[8].code xor 1).toChar()
            detailKeyChars[10] = (detailKeyChars[6].code xor 0).toChar()
            detailKeyChars[4] = (detailKeyChars[2].code xor 0xa).toChar()
            // The detail is stored as a Serializable extra and read back with getSerializableExtra
            // in onCreate.
            intent.putExtra(String(detailKeyChars).intern(), receiptDetail)
            return intent
        }

        // assembles the date pattern from character codes derived from the seed
        private fun formatPatternChars(seed: Int): CharArray {
            // chars[5] comes from the seed XOR 0x41d5 and every other index chains from it, so
            // changing the seed changes every character of the pattern.
            val chars = CharArray(10)
            chars[5] = (0x41d5 xor seed).toChar()
            chars[4] = (chars[5].code xor 0x63).toChar()
            chars[7] = (chars[5].code xor 0x57).toChar()
            chars[0] = (chars[4].code xor 0x29).toChar()
            chars[1] = (chars[0].code xor 0).toChar()
            chars[3] = (chars[5].code xor 0x63).toChar()
            chars[6] = (chars[4].code xor 0x34).toChar()
            chars[9] = (chars[6].code xor 0).toChar()
            chars[2] = (chars[9].code xor 0x57).toChar()
            chars[8] = (chars[2].code xor 0x57).toChar()
            return chars
        }
    }

    private lateinit var binding: BssActivityReceiptDetailBinding

    /**
     * Built once per activity with the device's default locale; it formats both the action bar
     * title and warranty end dates.
     */
    private val dateFormat = SimpleDateFormat(
        String(formatPatternChars(541804659 - -738654655 - 55)).intern(), Locale.getDefault()
    )

    /**
     * Set in onCreate from the intent; its id is needed for loading the receipt and for updating
     * the favorite.
     */
    var card: BssCard? = null

    /**
     * Null until a receipt is passed in or loaded; the favorite menu item stays hidden while it is
     * null.
     */
    private var receiptDetail: BssReceiptDetail? = null

    /**
     * Favorite flag as of the last setReceiptDetail; onBackPressed compares against it to report
     * whether the user changed it.
     */
    private var initialFavState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityReceiptDetailBinding.inflate(layoutInflater)
        initializeActivity(binding.root, "", true)

        // Runs before the card field is assigned further down, which is why initLogoLine reads the
        // card from the intent itself.
        initLogoLine()
        // Shows the loading container until setReceiptDetail swaps in the content.
        updateContainerVisibility(true)

        val receiptIdKeyChars = CharArray(10)
        receiptIdKeyChars[4] = (0xffffd42c.toInt() xor 0xffffd465.toInt()).toChar()
        receiptIdKeyChars[5] = (receiptIdKeyChars[4].code xor 0x19).toChar()
        receiptIdKeyChars[2] = (receiptIdKeyChars[5].code xor 0x13).toChar()
        receiptIdKeyChars[1] = (receiptIdKeyChars[4].code xor 0xc).toChar()
        receiptIdKeyChars[9] = (receiptIdKeyChars[5].code xor 0x14).toChar()
        receiptIdKeyChars[6] = (receiptIdKeyChars[2].code xor 0x17).toChar()
        receiptIdKeyChars[7] = (receiptIdKeyChars[9].code xor 0x1b).toChar()
        receiptIdKeyChars[0] = (receiptIdKeyChars[4].code xor 0x1b).toChar()
        receiptIdKeyChars[8] = (receiptIdKeyChars[1].code xor 0xc).toChar()
        receiptIdKeyChars[3] = (receiptIdKeyChars[6].code xor 0x11).toChar()
        val receiptId = intent.getStringExtra(String(receiptIdKeyChars).intern())

        val cardKeyChars = CharArray(4)
        cardKeyChars[1] = (0x70 xor 0x31).toChar()
        cardKeyChars[2] = (cardKeyChars[1].code xor 0x13).toChar()
        cardKeyChars[3] = (cardKeyChars[2].code xor 0x16).toChar()
        cardKeyChars[0] = (cardKeyChars[1].code xor 2).toChar()
        val cardKey = String(cardKeyChars).intern()
        // On API 33 and later the typed getSerializableExtra is used. On older versions the
        // untyped result is cast with as?, which yields null when the value is missing or of
        // another type.
        card = if (cardKey.isEmpty()) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(cardKey, BssCard::class.java)
        else intent.getSerializableExtra(cardKey) as? BssCard

        val detailKeyChars = CharArray(14)
        detailKeyChars[6] = (0xfffff94c.toInt() xor 0xfffff918.toInt()).toChar()
        detailKeyChars[10] = (detailKeyChars[6].code xor 0).toChar()
        detailKeyChars[7] = (detailKeyChars[6].code xor 0xb).toChar()
        detailKeyChars[4] = (detailKeyChars[7].code xor 0x16).toChar()
        detailKeyChars[9] = (detailKeyChars[7].code xor 0x1a).toChar()
        detailKeyChars[5] = (detailKeyChars[9].code xor 0x15).toChar()
        detailKeyChars[1] = (detailKeyChars[6].code xor 0x11).toChar()
        detailKeyChars[2] = (detailKeyChars[4].code xor 0xa).toChar()
        detailKeyChars[0] = (detailKeyChars[1].code xor 0x17).toChar()
        detailKeyChars[3] = (detailKeyChars[6].code xor 0x11).toChar()
        detailKeyChars[13] = (detailKeyChars[6].code xor 0x18).toChar()
        detailKeyChars[12] = (detailKeyChars[3].code xor 0xc).toChar()
        detailKeyChars[8] = (detailKeyChars[2].code xor 7).toChar()
        detailKeyChars[11] = (detailKeyChars[5].code xor 0x11).toChar()
        val detailKey = String(detailKeyChars).intern()
        receiptDetail = if (detailKey.isEmpty()) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(detailKey, BssReceiptDetail::class.java)
        else intent.getSerializableExtra(detailKey) as? BssReceiptDetail

        // A passed-in receipt is shown directly with refresh disabled. Otherwise the receipt is
        // loaded by ids, and each pull-to-refresh reloads the same card id and receipt id.
        receiptDetail?.let {
            binding.bssActivityReceiptDetailRefresh.isEnabled = false
            setReceiptDetail(it)
        } ?: run {
            loadReceiptDetail(card?.id!!, receiptId)
            binding.bssActivityReceiptDetailRefresh.setOnRefreshListener {
                loadReceiptDetail(card?.id!!, receiptId)
            }
        }
    }

    /**
     * Called again after every invalidateOptionsMenu, so the star always reflects the current
     * receiptDetail.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bss_menu_receipt_details, menu)
        val favBtn = menu?.findItem(R.id.bss_menu_receipt_details_favorite)
        // Hidden until a receipt exists, because toggling needs the receipt id and favorite flag.
        favBtn?.isVisible = receiptDetail != null
        receiptDetail?.let {
            // Only an explicit true shows the filled icon; false or null shows the outline.
            val icon = if (it.favorite == true) R.drawable.bss_ic_favourite_receipts_black else R.drawable.bss_ic_star_outline
            favBtn?.icon = BssImageUtils.getTintedDrawable(this, icon, R.color.tpmw_toolbar_icon_tint_color)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The favorite item toggles the flag on the server; home behaves like back so the result
     * intent is still produced.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.bss_menu_receipt_details_favorite -> {
            receiptDetail?.let { receipt ->
                BssAlertDialogUtils.showLoadingPopup(this)
                // Sends the negated current flag. On success the popup closes, the local flag is
                // flipped to match and the menu is rebuilt so the icon changes. On failure the
                // popup closes and the error goes to BssHoferUtils.
                BssLoadingHelper.updateFavoriteStatus(lifecycle, card!!.id!!, receipt.receiptId!!, !receipt.favorite!!, {
                    BssAlertDialogUtils.dismissLoadingPopup(this)
                    receipt.favorite = !receipt.favorite!!
                    invalidateOptionsMenu()
                }) {
                    BssAlertDialogUtils.dismissLoadingPopup(this)
                    BssHoferUtils.handleHoferException(it, this)
                }
            }
            true
        }
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Reuses the launching intent as the result intent and adds the current receipt plus a
     * changed-favorite flag.
     */
    override fun onBackPressed() {
        val resultIntent = intent

        val detailKeyChars = CharArray(14)
        detailKeyChars[9] = (0xffffbee0.toInt() xor 0xffffbea5.toInt()).toChar()
        detailKeyChars[2] = (detailKeyChars[9].code xor 6).toChar()
        detailKeyChars[0] = (detailKeyChars[9].code xor 0x17).toChar()
        detailKeyChars[4] = (detailKeyChars[9].code xor 0xc).toChar()
        detailKeyChars[5] = (detailKeyChars[2].code xor 0x13).toChar()
        detailKeyChars[12] = (detailKeyChars[4].code xor 0).toChar()
        detailKeyChars[10] = (detailKeyChars[9].code xor 0x11).toChar()
        detailKeyChars[13] = (detailKeyChars[0].code xor 0x1e).toChar()
        detailKeyChars[11] = (detailKeyChars[0].code xor 0x13).toChar()
        detailKeyChars[1] = (detailKeyChars[2].code xor 6).toChar()
        detailKeyChars[7] = (detailKeyChars[4].code xor 0x16).toChar()
        detailKeyChars[8] = (detailKeyChars[13].code xor 8).toChar()
        detailKeyChars[3] = (detailKeyChars[0].code xor 0x17).toChar()
        detailKeyChars[6] = (detailKeyChars[7].code xor 0xb).toChar()
        resultIntent.putExtra(String(detailKeyChars).intern(), receiptDetail)

        val changedKeyChars = CharArray(17)
        changedKeyChars[16] = (0xffff9388.toInt() xor 0xffff93cc.toInt()).toChar()
        changedKeyChars[1] = (changedKeyChars[16].code xor 5).toChar()
        changedKeyChars[13] = (changedKeyChars[16].code xor 0xa).toChar()
        changedKeyChars[7] = (changedKeyChars[13].code xor 0x1a).toChar()
        changedKeyChars[14] = (changedKeyChars[7].code xor 0x13).toChar()
        changedKeyChars[9] = (changedKeyChars[13].code xor 0x11).toChar()
        changedKeyChars[3] = (changedKeyChars[14].code xor 0x18).toChar()
        changedKeyChars[10] = (changedKeyChars[3].code xor 0x1c).toChar()
        changedKeyChars[11] = (changedKeyChars[7].code xor 0x1c).toChar()
        changedKeyChars[15] = (changedKeyChars[16].code xor 1).toChar()
        changedKeyChars[12] = (changedKeyChars[11].code xor 9).toChar()
        changedKeyChars[0] = (changedKeyChars[12].code xor 7).toChar()
        changedKeyChars[4] = (changedKeyChars[1].code xor 0x12).toChar()
        changedKeyChars[2] = (changedKeyChars[13].code xor 0x18).toChar()
        changedKeyChars[5] = (changedKeyChars[1].code xor 0x15).toChar()
        changedKeyChars[6] = (changedKeyChars[13].code xor 0xf).toChar()
        changedKeyChars[8] = (changedKeyChars[11].code xor 0xd).toChar()
        // The flag is true only when the current favorite differs from initialFavState. For
        // example, starting false and toggling once gives true, while toggling twice gives false.
        // With no receipt or a null favorite, initialFavState is compared with itself, giving
        // false.
        resultIntent.putExtra(String(changedKeyChars).intern(), (receiptDetail?.favorite ?: this@BssReceiptDetailActivity.initialFavState) != this@BssReceiptDetailActivity.initialFavState)
        setResult(RESULT_OK, resultIntent)
        finish()
        super.onBackPressed()
    }

    /**
     * A null receipt id only logs an exception through the BssBase logger and returns, so no
     * request is made and the loading container stays visible.
     */
    private fun loadReceiptDetail(cardId: String, receiptId: String?) {
        if (receiptId == null) {
            // The exception message is assembled from XOR-chained codes in the same way as the
            // extra keys.
            val messageChars = CharArray(27)
            messageChars[4] = (0x2a6f xor 0x2a06).toChar()
            messageChars[13] = (messageChars[4].code xor 0x1d).toChar()
            messageChars[6] = (messageChars[13].code xor 0).toChar()
            messageChars[22] = (messageChars[4].code xor 7).toChar()
            messageChars[19] = (messageChars[22].code xor 0xc).toChar()
            messageChars[23] = (messageChars[13].code xor 1).toChar()
            messageChars[0] = (messageChars[13].code xor 0x26).toChar()
            messageChars[1] = (messageChars[4].code xor 0xc).toChar()
            messageChars[20] = (messageChars[4].code xor 0xc).toChar()
            messageChars[11] = (messageChars[4].code xor 0x1c).toChar()
            messageChars[17] = (messageChars[19].code xor 0x16).toChar()
            messageChars[3] = (messageChars[6].code xor 0x11).toChar()
            messageChars[14] = (messageChars[20].code xor 0x45).toChar()
            messageChars[2] = (messageChars[20].code xor 6).toChar()
            messageChars[24] = (messageChars[14].code xor 0x4c).toChar()
            messageChars[12] = (messageChars[11].code xor 6).toChar()
            messageChars[7] = (messageChars[22].code xor 0x27).toChar()
            messageChars[15] = (messageChars[1].code xor 0xb).toChar()
            messageChars[25] = (messageChars[13].code xor 0x18).toChar()
            messageChars[5] = (messageChars[11].code xor 5).toChar()
            messageChars[18] = (messageChars[3].code xor 0x45).toChar()
            messageChars[26] = (messageChars[18].code xor 1).toChar()
            messageChars[16] = (messageChars[26].code xor 0x4e).toChar()
            messageChars[9] = (messageChars[13].code xor 0x54).toChar()
            messageChars[8] = (messageChars[9].code xor 0x44).toChar()
            messageChars[10] = (messageChars[26].code xor 0x4c).toChar()
            messageChars[21] = (messageChars[2].code xor 0x43).toChar()
            BssBase.getBssLogger().logException(
                RuntimeException(String(messageChars).intern())
            )
            return
        }

        // The spinner is turned off by setReceiptDetail on success or by the error callback; a
        // null success result leaves the screen unchanged.
        binding.bssActivityReceiptDetailRefresh.isRefreshing = true

        BssLoadingHelper.loadReceipt(lifecycle, cardId, receiptId, {
            if (it != null)
                setReceiptDetail(it)
        }, {
            binding.bssActivityReceiptDetailRefresh.isRefreshing = false
            BssHoferUtils.handleHoferException(it, this)
        })
    }

    /**
     * The field is assigned before invalidateOptionsMenu because onCreateOptionsMenu reads it.
     * Each reload also resets initialFavState, so the changed-favorite result is measured from the
     * latest server state.
     */
    private fun setReceiptDetail(receiptDetail: BssReceiptDetail) {
        this.receiptDetail = receiptDetail
        initialFavState = receiptDetail.favorite!!
        invalidateOptionsMenu()
        updateContainerVisibility(false)
        initContent(receiptDetail)
        binding.bssActivityReceiptDetailRefresh.isRefreshing = false
    }

    private fun initContent(receipt: BssReceiptDetail) {
        // A receipt without a creation date is titled with the current date and time.
        supportActionBar?.setTitle(dateFormat.format(receipt.creationDate ?: Date()))
        setWarrantyInfo(receipt)
        initHeader(receipt)
        initProducts(receipt)
        initFooter(receipt)
    }

    /**
     * True shows only the loading container, false shows only the content; exactly one of the two
     * is visible.
     */
    private fun updateContainerVisibility(loading: Boolean) {
        if (loading) {
            binding.bssReceiptDetailContent.visibility = View.GONE
            binding.bssReceiptDetailLoadingContainer.root.visibility = View.VISIBLE
        } else {
            binding.bssReceiptDetailContent.visibility = View.VISIBLE
            binding.bssReceiptDetailLoadingContainer.root.visibility = View.GONE
        }
    }

    /**
     * Reads the card straight from the intent and returns early when it is absent, leaving the
     * logo line and background as inflated.
     */
    private fun initLogoLine() {
        val cardKeyChars = CharArray(4)
        cardKeyChars[2] = (0x4fa xor 0x4a8).toChar()
        cardKeyChars[1] = (cardKeyChars[2].code xor 0x13).toChar()
        cardKeyChars[0] = (cardKeyChars[2].code xor 0x11).toChar()
        cardKeyChars[3] = (cardKeyChars[0].code xor 7).toChar()
        val cardKey = String(cardKeyChars).intern()
        val card = (if (cardKey.isEmpty()) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(cardKey, BssCard::class.java)
        else intent.getSerializableExtra(cardKey) as? BssCard) ?: return

        val logoLine = binding.bssReceiptDetailLogoLine
        // The logo line shows the card number but hides its name and separator; the notes are made
        // larger and left-aligned.
        logoLine.initWithBssCard(card, this, showCardNr = true)
        logoLine.hideName()
        logoLine.setBiggerSizeToNotes()
        logoLine.setNotesLeftAligned()
        logoLine.hideSeparator()

        setBackgroundImage(card)
    }

    /**
     * A null hasWarrantyProducts counts as no warranty. The warranty icon rotates in both cases.
     */
    private fun setWarrantyInfo(receipt: BssReceiptDetail) {
        val hasWarranty = receipt.hasWarrantyProducts == true

        binding.bssReceiptDetailNoWarrantyContainer.visibility = if (hasWarranty) View.GONE else View.VISIBLE
        binding.bssReceiptDetailWarrantyIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bss_receipt_detail_warranty_rotate))
        if (hasWarranty) {
            // Counts products whose warranty type is not NO_WARRANTY. For example, 3 products with
            // 2 warranty types set gives "2".
            val warrantyCount = receipt.products?.count { it.hasProductWarranty() }
            binding.bssReceiptDetailWarrantyCount.text =
                this.getString(R.string.bss_receipt_detail_warranty_count, "$warrantyCount")
        } else
            binding.bssReceiptDetailWarrantyCount.text =
                this.getString(R.string.bss_receipt_detail_warranty_no_items)
    }

    /**
     * A null or empty primary color leaves the card image background unchanged.
     */
    private fun setBackgroundImage(card: BssCard) {
        val color = card.cardType?.colorScheme?.primaryColor
        if (!color.isNullOrEmpty()) {
            val prefix = String(charArrayOf((0x1b9e xor 0x1bbd).toChar())).intern()
            // The one-character prefix is prepended to the scheme color; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            Color.parseColor("$prefix$color").let {
                binding.bssReceiptDetailCardImage.setBackgroundColor(it)
            }
        }
    }

    private fun initHeader(receipt: BssReceiptDetail) {
        binding.bssReceiptDetailHeader.text = receipt.header
    }

    /**
     * Clearing the container first keeps a refresh from appending a second copy of every row.
     */
    private fun initProducts(receipt: BssReceiptDetail) {
        binding.bssReceiptDetailCurrency.text = receipt.currency
        binding.bssReceiptDetailProducts.removeAllViews()

        (receipt.products as ArrayList<BssReceiptProduct>).forEach { product ->
            val productLayout: View = when (product.warrantyInfoType) {
                // Informational warranty text is shown as given, with a green badge.
                BssWarrantyInfoType.WARRANTY_INFO_TEXT -> {
                    initProductCell(product, product.warrantyInfoText, R.drawable.bss_ic_badge_green)
                }
                // No day count gives a plain row. More than 0 days gives a green badge with the
                // end-date text. 0 or fewer days gives a red badge with the expired text in the
                // expired color, so 0 days already counts as expired.
                BssWarrantyInfoType.WARRANTY_END_DATE -> {
                    val daysUntil = product.warrantyValidForDays

                    if (daysUntil == null) initProductCell(product)
                    else if (daysUntil > 0)
                        initProductCell(
                            product,
                            getWarrantyString(product.warrantyEndDate, daysUntil),
                            R.drawable.bss_ic_badge_green
                        )
                    else
                        initProductCell(product, this@BssReceiptDetailActivity.getString(R.string.bss_receipt_detail_warranty_expired), R.drawable.bss_ic_badge_red,
                            R.color.bss_receipt_detail_products_warranty_expired)
                }
                else -> {
                    initProductCell(product)
                }
            }
            binding.bssReceiptDetailProducts.addView(productLayout)
        }
        // The total is formatted by BssMoneyUtils, the same as each row's price.
        binding.bssPriceTotal.text = BssMoneyUtils.convertToMoneyString(receipt.totalPrice)
    }

    /**
     * Defaults give a plain row: no warranty text, no icon and the normal warranty text color.
     */
    private fun initProductCell(
        product: BssReceiptProduct, warrantyText: String? = null, imageResId: Int? = null,
        textColorResId: Int = R.color.bss_receipt_detail_products_warranty
    ): View
    {
        val productLayout = BssCellReceiptDetailProductBinding.inflate(layoutInflater)

        productLayout.bssReceiptProductName.text = product.name
        // The price string and the tax class are joined through the space-concatenation string
        // resource.
        productLayout.bssReceiptProductPrice.text = this.getString(R.string.bss_string_space_concat,
            BssMoneyUtils.convertToMoneyString(product.price),product.taxClass)

        productLayout.bssReceiptProductWarrantyInfo.apply {
            // Null or empty text hides the warranty line, so a null from getWarrantyString hides
            // it even though the green icon still shows.
            visibility = if (warrantyText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setTextColor(this@BssReceiptDetailActivity.getColor(textColorResId))
            text = warrantyText
        }

        productLayout.bssReceiptProductWarrantyIcon.apply {
            // The icon is shown and rotated only when a drawable resource was given.
            visibility = if (imageResId == null) View.GONE else View.VISIBLE
            imageResId?.let {
                this.setImageDrawable(ContextCompat.getDrawable(context, imageResId))
                this.startAnimation(AnimationUtils.loadAnimation(
                    this@BssReceiptDetailActivity, R.anim.bss_receipt_detail_warranty_rotate)
                )
            }
        }
        return productLayout.root
    }

    /**
     * A null warranty type also returns true, since null is not equal to NO_WARRANTY.
     */
    private fun BssReceiptProduct.hasProductWarranty(): Boolean {
        return this.warrantyInfoType != BssWarrantyInfoType.NO_WARRANTY
    }

    /**
     * Returns null without an end date. Otherwise it formats the date with dateFormat and picks
     * the singular resource for exactly 1 day, for example 1 gives the one-day text and 5 gives
     * the many-days text.
     */
    private fun getWarrantyString(warrantyEndDate: Date?, warrantyValidForDays: Int): String? {
        if (warrantyEndDate == null)
            return null

        val date = dateFormat.format(warrantyEndDate)
        return if (warrantyValidForDays == 1)
            this.getString(R.string.bss_receipt_detail_warranty_till_one_day, warrantyValidForDays.toString(), date)
        else
            this.getString(R.string.bss_receipt_detail_warranty_till_many_days, warrantyValidForDays.toString(), date)
    }

    private fun initFooter(receipt: BssReceiptDetail) {
        // The article count is the number of product rows; a null product list formats as the text
        // null.
        binding.bssReceiptDetailFooterCount.text = this.getString(R.string.bss_receipt_detail_article_amount, receipt.products?.size.toString())
        binding.bssReceiptDetailFooterPaymentMethodContainer.removeAllViews()

        // The payment row reuses the tax cell layout, filling columns 1 to 3 with payment means,
        // currency and total.
        val cellLayout = BssCellReceiptDetailTaxBinding.inflate(layoutInflater)
        cellLayout.bssReceiptTaxColumn1.text = receipt.meansOfPayment
        cellLayout.bssReceiptTaxColumn2.text = receipt.currency
        cellLayout.bssReceiptTaxColumn3.text = BssMoneyUtils.convertToMoneyString(receipt.totalPrice)
        binding.bssReceiptDetailFooterPaymentMethodContainer.addView(cellLayout.root)

        binding.bssReceiptDetailFooterEnding.text = receipt.footerEnding
        initFooterTax(receipt)
    }

    private fun initFooterTax(receipt: BssReceiptDetail) {
        // Cleared before refilling, for the same reason as the product list.
        binding.bssReceiptDetailFooterTaxContainer.removeAllViews()

        (receipt.footerContent as ArrayList<BssReceiptFooterContent>).forEach { taxInfo ->
            val cellLayout = BssCellReceiptDetailTaxBinding.inflate(layoutInflater)
            // Commas in column1 become the locale's decimal separator, so "20,0" shows as "20.0"
            // where the separator is a dot.
            cellLayout.bssReceiptTaxColumn1.text = taxInfo.column1?.replace(
                ',', DecimalFormatSymbols.getInstance().decimalSeparator
            )
            // Columns 2 and 3 go through BssMoneyUtils; column 21 always carries the fixed tax
            // label.
            cellLayout.bssReceiptTaxColumn2.text = BssMoneyUtils.convertToMoneyString(taxInfo.column2)
            cellLayout.bssReceiptTaxColumn21.text = this.getString(R.string.bss_receipt_detail_tax)
            cellLayout.bssReceiptTaxColumn3.text = BssMoneyUtils.convertToMoneyString(taxInfo.column3)
            binding.bssReceiptDetailFooterTaxContainer.addView(cellLayout.root)
        }
    }
}
