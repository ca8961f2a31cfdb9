package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityReceiptListBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout
import com.telvoro.raipay.loyalty.gui.hofer.addreceipt.BssAddReceiptManuallyActivity
import com.telvoro.raipay.loyalty.gui.hofer.receiptdetails.BssReceiptDetailActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils

/**
 * Receipts of a Hofer card (BssCardDetailsHoferLayout): a paged list with pull-to-refresh, a
 * search with suggestions, favourite toggles, the receipt detail on tap and the add cell (manual entry).
 */
class BssReceiptListActivity : BssBaseActivity() {

    var card: BssCard? = null
    lateinit var adapter: BssReceiptAdapter
    lateinit var searchSuggestionView: BssReceiptSearchSuggestionView
    lateinit var receiptsView: View
    var refreshLayout: BssSwipeRefreshLayout? = null
    lateinit var recyclerView: RecyclerView

    private lateinit var binding: BssActivityReceiptListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityReceiptListBinding.inflate(layoutInflater)
        // The card comes as the intent's only card extra.
        @Suppress("DEPRECATION")
        card = intent.extras?.keySet()?.map { intent.extras?.get(it) }?.filterIsInstance<BssCard>()?.firstOrNull()
        initializeActivity(binding.root, getString(R.string.bss_card_details_receipts))

        recyclerView = binding.bssActivityReceiptListRecyclerView
        receiptsView = recyclerView
        refreshLayout = binding.bssActivityReceiptListRefreshLayout
        searchSuggestionView = binding.bssActivityReceiptListSearchSuggestions

        val layoutManager = BssReceiptsListLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        adapter = BssReceiptAdapter(this, object : BssBaseDateSeparatedRecyclerViewAdapter.OnClickListener {
            override fun onClick(viewType: Int, item: BssItemContainer, favouriteButtonClicked: Boolean) {
                // The add cell opens the manual entry (whose scan button leads to the QR scanner).
                if (viewType == BssBaseDateSeparatedRecyclerViewAdapter.TYPE_ADD) {
                    startActivity(BssAddReceiptManuallyActivity.createIntent(this@BssReceiptListActivity, card?.id))
                    return
                }
                val receipt = item.objectToDisplay as? BssReceipt ?: return
                if (favouriteButtonClicked) toggleFavorite(receipt) else openReceipt(receipt)
            }
        }, layoutManager)
        adapter.loadingListener = ReceiptListLoadingListener(layoutManager, this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ReceiptListLoadMoreListener(layoutManager, this))
        refreshLayout?.setOnRefreshListener { adapter.loadNextReceiptsPage(true) }
        searchSuggestionView.suggestionClickListener = { search(it) }

        adapter.loadNextReceiptsPage(true)
    }

    private fun search(text: String) {
        val cardId = card?.id ?: return
        BssLoadingHelper.loadSearchReceipts(lifecycle, cardId, text,
            { receipts -> SearchResultsCallback(this).invoke(receipts?.filterNotNull()) },
            { e -> SearchErrorCallback(this).invoke(e) })
    }

    private fun toggleFavorite(receipt: BssReceipt) {
        val cardId = card?.id ?: return
        val receiptId = receipt.receiptId ?: return
        BssAlertDialogUtils.showLoadingPopup(this)
        BssLoadingHelper.updateFavoriteStatus(lifecycle, cardId, receiptId, receipt.favorite != true,
            { details -> ReceiptFavoriteToggleCallback(receipt, this).invoke(details) },
            { e ->
                BssAlertDialogUtils.dismissLoadingPopup(this)
                BssHoferUtils.handleHoferException(e, this)
            })
    }

    private fun openReceipt(receipt: BssReceipt) {
        val current = card ?: return
        startActivity(BssReceiptDetailActivity.createIntent(this, receipt.receiptId, current))
    }
}
