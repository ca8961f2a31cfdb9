/*
 * Keeps a flat list of item containers for a RecyclerView whose rows are grouped under date
 * section headers, alongside placeholder, empty, loading, add and top-cell rows. New batches go
 * through addItemsList, which drops the loading row, clears any placeholder or empty rows, and
 * inserts a header row whenever an item's date text differs from the one before it. removeAt
 * deletes an item together with a header it would leave alone. Row clicks go to the supplied
 * OnClickListener, binding is handed to the view holder, and subclasses decide what showEmptyView
 * does.
 */
package com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.telvoro.raipay.loyalty.databinding.BssCellLoadingBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptAddBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptFavouriteEmptyBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptPlaceholderBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptTopCellBinding
import com.telvoro.raipay.loyalty.databinding.BssListSectionheaderBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.common.OnSingleClickListener
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptListViewHolders
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptsListLayoutManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows are created from the type codes in the companion object, and each row's data comes from the
 * container at its adapter position.
 */
abstract class BssBaseDateSeparatedRecyclerViewAdapter(
    open val activity: BssBaseActivity,
    val onClickListener: OnClickListener,
    val layoutManager: BssReceiptsListLayoutManager
) : RecyclerView.Adapter<BssReceiptListViewHolders.ViewHolderParent>() {
    /**
     * Headers are stored in this list as ordinary containers, so adapter positions index it
     * directly.
     */
    var itemList: MutableList<BssItemContainer> = mutableListOf()

    /**
     * While this or emptyViewShown is true, the list holds only those rows, and the next non-empty
     * batch clears it wholesale.
     */
    var placeholderShown = false
    /**
     * The date text of the last header emitted, used to decide whether the next item starts a new
     * section.
     */
    private var currentSectionHeader: String? = null
    var emptyViewShown = false

    /**
     * The loading row container, which addItemsList removes before handling each batch.
     */
    var loadingItem =
        BssItemContainer(String(), TYPE_LOADING, null, null)

    /**
     * Row clicks from this adapter always pass false for favouriteButtonClicked.
     */
    interface OnClickListener {
        fun onClick(
            viewType: Int,
            item: BssItemContainer,
            favouriteButtonClicked: Boolean
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BssReceiptListViewHolders.ViewHolderParent {
        // Any code not listed here throws, including the -1 that getItemViewType returns for an
        // out-of-range position.
        return when (viewType) {
            TYPE_HEADER -> BssReceiptListViewHolders.ViewHolderHeader(BssListSectionheaderBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false ))
            TYPE_PLACEHOLDER -> BssReceiptListViewHolders.ViewHolderPlaceholder(
                BssCellReceiptPlaceholderBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false))
            TYPE_ADD -> BssReceiptListViewHolders.ViewHolderAddCell(BssCellReceiptAddBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false))
            TYPE_TOP_CELL -> BssReceiptListViewHolders.ViewHolderTopCell(BssCellReceiptTopCellBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false))
            TYPE_LOADING -> BssReceiptListViewHolders.ViewHolderLoadingCell(BssCellLoadingBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false))
            TYPE_EMPTY -> BssReceiptListViewHolders.ViewHolderEmptyCell(BssCellReceiptFavouriteEmptyBinding.inflate(activity.layoutInflater, RelativeLayout(activity), false))
            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(
        viewHolder: BssReceiptListViewHolders.ViewHolderParent,
        position: Int
    ) {
        // The position is read when the click happens, not captured at bind time, so later inserts
        // and removals do not make the click report a stale item.
        viewHolder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickListener.onClick(viewHolder.itemViewType, itemList[viewHolder.absoluteAdapterPosition], false)
            }
        })
        viewHolder.initViewHolder(this.activity.applicationContext, itemList[viewHolder.absoluteAdapterPosition])
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < itemList.size)
            itemList[position].type
        else -1
    }

    /**
     * Matches on uniqueId rather than equality, so a different instance of the same item is still
     * found; returns -1 when nothing matches.
     */
    fun getPosition(receipt: BssItemContainer): Int {
        for ((index, value) in itemList.withIndex()) {
            if (value.uniqueId == receipt.uniqueId) {
                return index
            }
        }
        return -1
    }

    fun addItemsList(containerList: List<BssItemContainer>?) {
        // The loading row is removed first so it is never left among the new items.
        removeItem(loadingItem)
        if (containerList == null || containerList.isEmpty()) {
            // An empty batch only triggers the empty view when nothing is shown yet or only the
            // placeholder is shown; otherwise existing rows stay.
            if (itemList.isEmpty() || placeholderShown) {
                showEmptyView()
            }
        } else {
            hidePlaceholderView()
            hideEmptyView()
            layoutManager.canScrollVertically = true
            // Seeding from the last stored item lets a new batch continue its section. If that
            // item's header text equals the first new item's, no duplicate header is added; a
            // later item with different text gets a header inserted before it.
            currentSectionHeader =
                getSectionHeaderString(itemList.lastOrNull()?.date)
            for( container in containerList){
                if (currentSectionHeader == null || currentSectionHeader != getSectionHeaderString(container.date)) {
                    currentSectionHeader = getSectionHeaderString(container.date)
                    addItem(getSectionHeaderItem(container.date))
                }
                addItem(container)
            }
        }
    }

    private fun removeItem(transactionItemContainer: BssItemContainer) {
        val position = itemList.indexOf(transactionItemContainer)
        // Does nothing when the item is absent (indexOf gives -1).
        if(position >= 0 && position < itemList.size) {
            itemList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * For example, removing B at position 3 from [H, A, H, B]: B is last and position 2 is a
     * header, so both go, and the range notified starts at 3 - 2 + 1 = 2 with length 2.
     */
    fun removeAt(position: Int) {
        val positionList: MutableList<BssItemContainer> = mutableListOf()
        positionList.add(itemList[position])
        // A section header left without items is removed together with the item
        if (position == itemList.size - 1 || itemList[position + 1].type == TYPE_HEADER) {
            if(itemList[position - 1].type == TYPE_HEADER) {
                positionList.add(itemList[position - 1])
            }
        }
        itemList.removeAll(positionList)
        notifyItemRangeRemoved(position - positionList.size + 1, positionList.size)
        if(!hasContainersWithSpecificObjects()) {
            showEmptyView()
        }
    }

    /**
     * Returns true at the first receipt or transaction row. Headers and other helper rows do not
     * count as content.
     */
    private fun hasContainersWithSpecificObjects(): Boolean {
        itemList.asSequence().filter {
            it.type == TYPE_RECEIPT || it.type == TYPE_TRANSACTION
        }.forEach {
            return true
        }
        return false
    }

    /**
     * Called from addItemsList and removeAt; the subclass decides what rows or flags make up the
     * empty state.
     */
    abstract fun showEmptyView()

    private fun hidePlaceholderView() {
        if (placeholderShown) {
            itemList.clear()
            // The whole list is replaced, so a full refresh is sent instead of per-row removals.
            notifyDataSetChanged()
            placeholderShown = false
            layoutManager.canScrollVertically = true
        }
    }

    private fun hideEmptyView() {
        if (emptyViewShown) {
            itemList.clear()
            notifyDataSetChanged()
            emptyViewShown = false
        }
    }

    /**
     * Appends at the end and reports only that single insertion.
     */
    fun addItem(item: BssItemContainer) {
        itemList.add(item)
        notifyItemInserted(itemList.size - 1)
    }

    /**
     * The header container carries the date and passes the header text as its last constructor
     * argument.
     */
    private fun getSectionHeaderItem(date: Date?): BssItemContainer {
        val sectionHeaderId = getSectionHeaderString(date)
        return BssItemContainer(String(), TYPE_HEADER, date, sectionHeaderId)
    }

    /**
     * Formats the date with two patterns built from character arrays, both using the default
     * locale, and joins the two results with a single separator character. A null date gives an
     * empty string.
     */
    private fun getSectionHeaderString(date: Date?): String {
        var header = String()
        if (date != null) {
            val leadingFormatChars = CharArray(4)
            leadingFormatChars[1] = (0xffffaf59.toInt() xor 0xffffaf14.toInt()).toChar()
            leadingFormatChars[3] = (leadingFormatChars[1].code xor 0).toChar()
            leadingFormatChars[0] = (leadingFormatChars[1].code xor 0).toChar()
            leadingFormatChars[2] = (leadingFormatChars[3].code xor 0).toChar()
            val leadingFormat = String(leadingFormatChars).intern()
            val leadingDateFormat = SimpleDateFormat(leadingFormat, Locale.getDefault())
            val leadingPart = leadingDateFormat.format(date)

            val trailingFormatChars = CharArray(4)
            trailingFormatChars[2] = (0xcc0 xor 0xcb9).toChar()
            trailingFormatChars[1] = (trailingFormatChars[2].code xor 0).toChar()
            trailingFormatChars[0] = (trailingFormatChars[1].code xor 0).toChar()
            trailingFormatChars[3] = (trailingFormatChars[2].code xor 0).toChar()
            val trailingFormat = String(trailingFormatChars).intern()
            val trailingDateFormat = SimpleDateFormat(trailingFormat, Locale.getDefault())
            val trailingPart = trailingDateFormat.format(date)
            header = leadingPart + String(charArrayOf((0xffffcbb8.toInt() xor 0xffffcb98.toInt()).toChar())).intern() + trailingPart
        }
        return header
    }

    /**
     * These type codes are what getItemViewType returns and what onCreateViewHolder switches on.
     */
    companion object {
        const val TYPE_TOP_CELL = 3
        const val TYPE_HEADER = 1
        const val TYPE_PLACEHOLDER = 2
        const val TYPE_RECEIPT = 0
        const val TYPE_TRANSACTION = 7
        const val TYPE_ADD = 4
        const val TYPE_LOADING = 5
        const val TYPE_EMPTY = 6
    }
}
