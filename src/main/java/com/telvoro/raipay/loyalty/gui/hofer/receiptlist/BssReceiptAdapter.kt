/*
 * Feeds one card's receipt list, loading receipts in pages of 20 through BssLoadingHelper and
 * appending them to the inherited itemList. Paging uses a cursor: each request passes the uniqueId
 * of the last type-0 row, or null on refresh. isLoading is set on the layout manager before a
 * load, and endReached is set when the result arrives. After each page, allItemList keeps a copy
 * of the loaded receipts, so stopSearchMode can bring them back after showSearchResult has
 * replaced the rows.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import at.calnoren.bssbase.data.entities.receipt.BssReceipt

import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.gui.hofer.basereceiptadapter.BssBaseReceiptAdapter
import com.telvoro.raipay.loyalty.utils.BssHoferUtils

class BssReceiptAdapter(
    override val activity: BssReceiptListActivity,
    onClickListener: BssBaseDateSeparatedRecyclerViewAdapter.OnClickListener,
    layoutManager: BssReceiptsListLayoutManager
) :
    BssBaseReceiptAdapter(
        activity, onClickListener, layoutManager
    ) {

    interface OnClickListener {
        fun onClick(viewType: Int, item: BssReceipt?, favouriteButtonClicked: Boolean)
    }

    interface LoadingListener {
        fun onLoadingChanged(loading: Boolean)
    }

    var loadingListener: LoadingListener? = null
    private var allItemList: List<BssReceipt> = ArrayList()

    companion object {
        private const val PAGE_LIMIT: Int = 20

        // A null input gives null. Otherwise each receipt is wrapped in its own container and the
        // order is kept.
        fun receiptsToContainers(receipts: List<BssReceipt>?): List<BssItemContainer>? {
            if (receipts == null) {
                return null
            }
            return receipts.fold(ArrayList<BssItemContainer>(), { acc, elem ->
                acc.add(BssItemContainer(elem))
                acc
            })
        }

        // Keeps only containers whose objectToDisplay is a BssReceipt. Any other rows are dropped.
        fun containersToReceipts(containers: List<BssItemContainer>): List<BssReceipt> {
            return containers.fold(ArrayList<BssReceipt>(), { acc, elem ->
                if (elem.objectToDisplay is BssReceipt) {
                    acc.add(elem.objectToDisplay)
                }
                acc
            })
        }
    }

    fun getReceiptAtIndex(index: Int): BssReceipt {
        // The cast is unchecked, so an index that points at a row that is not a receipt throws
        // ClassCastException.
        return (itemList[index].objectToDisplay as BssReceipt)
    }

    /**
     * Load next page
     *
     * @param refresh clear the previous data and load from the start
     */
    fun loadNextReceiptsPage(refresh: Boolean = false) {
        layoutManager.isLoading = true
        // The loading row is added only once the list has content and no empty view is shown.
        // Posting runs the insert later on the UI thread, not inside this call.
        if (!itemList.contains(loadingItem)
            && !itemList.isEmpty()
            && !emptyViewShown
        ) {
            activity.recyclerView.post(Runnable { addItem(loadingItem) })
        }
        BssLoadingHelper.loadReceipts(
            activity.lifecycle,
            activity.card!!.id!!,
            PAGE_LIMIT,
            if (refresh) null else {
                lastReceiptId
            },
            { result ->
                layoutManager.endReached = result.isNullOrEmpty() || result.size < PAGE_LIMIT
                // On refresh the old rows are cleared only when the first page arrives, so the
                // previous list stays on screen while the request runs.
                if (refresh) {
                    itemList.clear()
                    notifyDataSetChanged()
                }
                addItemsList(
                    receiptsToContainers(result?.filterNotNull())?.toMutableList()
                )
                notifyLoadingListener(false)
                // Rebuilt from itemList after the page is added, so the copy holds the receipts
                // from every page loaded so far.
                allItemList = containersToReceipts(itemList).toMutableList()
            },
            { exception ->
                notifyLoadingListener(false)
                // On failure the exception is handed to BssHoferUtils along with the activity.
                BssHoferUtils.handleHoferException(exception, activity)
            }
        )
    }

    override fun showEmptyView() {
        // This flag also stops loadNextReceiptsPage from adding the loading row.
        emptyViewShown = true
        itemList.clear()
        addItem(
            BssItemContainer(
                "",
                3,
                null,
                activity.getString(com.telvoro.raipay.loyalty.R.string.bss_receipt_automatically_added_info)
            )
        )
        // This row is added directly, without its own notification. The notifyDataSetChanged call
        // below covers both rows.
        itemList.add(BssItemContainer("", 4))
        notifyDataSetChanged()
    }

    fun startSearchMode() {
        // Only the visible rows are cleared. allItemList is kept so stopSearchMode can restore it.
        itemList.clear()
        notifyDataSetChanged()
    }

    fun stopSearchMode() {
        // An empty copy means no receipts were loaded, so the placeholder rows are shown instead.
        if (allItemList.isEmpty()) {
            showPlaceholderView()
        } else {
            itemList.clear()
            notifyDataSetChanged()
            addItemsList(
                receiptsToContainers(allItemList)!!.toMutableList()
            )
        }
        layoutManager.searchMode = false
    }

    fun showSearchResult(receipts: List<BssReceipt>?) {
        layoutManager.searchMode = true
        itemList.clear()
        notifyDataSetChanged()
        // With null receipts the list stays empty while search mode stays on.
        receipts?.let {
            addItemsList(
                receiptsToContainers(receipts)!!.toMutableList()
            )
        }
    }

    private fun notifyLoadingListener(isLoading: Boolean) {
        loadingListener?.onLoadingChanged(isLoading)
    }

    // Unique id of the last receipt entry, used as the paging cursor
    private val lastReceiptId: String?
        get() = itemList.findLast { item ->
            item.type == 0
        }?.uniqueId

    fun showPlaceholderView() {
        // Scrolling is turned off, and the list is filled with an info row, one type-1 row and
        // nine type-2 rows, since 1..9 is inclusive.
        layoutManager.canScrollVertically = false
        placeholderShown = true
        itemList.clear()
        addItem(
            BssItemContainer(
                "",
                3,
                null,
                activity.getString(com.telvoro.raipay.loyalty.R.string.bss_receipt_automatically_added_info)
            )
        )
        itemList.add(BssItemContainer("", 1))
        for (i in 1..9) {
            itemList.add(BssItemContainer("", 2))
        }
        notifyDataSetChanged()
    }

    fun updateReceipt(receipt: BssItemContainer) {
        // The container is replaced at the position found by getPosition, and only that row is
        // redrawn.
        val pos: Int = getPosition(receipt)
        itemList[pos] = receipt
        notifyItemChanged(pos)
    }
}
