/*
 * Backs the card sorting screen: it builds a list with a hint header followed by one cell per
 * stored card, lets the user drag cells and switch between alphabetical and manual order, and
 * tracks which cards are hidden. sortedItems is the working list that drags reorder and saving
 * reads, while items is a copy of it for binding, refreshed only when cards are reloaded. Hidden
 * ids, the alphabetical flag and the loaded card order are kept as snapshots so onSaveClick can
 * tell what changed. Saving writes ordinals and hidden ids, stores the mode, and requests a card
 * order sync only on a real change.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.BssSettingsSyncer
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel.CardVisibleState
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import java.util.Collections

internal class BssCardSortViewModel(val application: Application) : ViewModel(), BssItemTouchHelperAdapter {

    /**
     * Seeded from the stored preference; toggleAlphabetic changes it and onSaveClick writes it
     * back.
     */
    val isAlphabetical = MutableLiveData(BssRaiPaySharedPreferences.instance.sortAlphabetically)
    /**
     * Working list: the header at index 0 after init, then card cells; reordered in place by
     * onItemMove and read by getItemId and onSaveClick.
     */
    val sortedItems: ArrayList<BssBaseSortViewModel> = ArrayList()
    val items = ObservableArrayList<BssBaseSortViewModel>()
    val showAutoHiddenDialog = MutableLiveData<String>()
    /**
     * Edited by visibilityChanged, while oldHiddenCards keeps the state from construction for
     * comparison on save.
     */
    private val hiddenCards = ArrayList<String>()
    private val oldHiddenCards = ArrayList<String>()
    /**
     * Cards as last loaded by loadCards, so reloading on a mode toggle replaces this baseline.
     */
    private val oldCardOrder = ArrayList<BssCard>()

    val sortLayoutManager = BssSortCardsLayoutManager(application)
    /**
     * This view model is the callback target, so drag gestures arrive in onItemMove,
     * onItemSelected and onItemClear.
     */
    val listMoveHelper = ItemTouchHelper(BssListMoveHelper(this))

    /**
     * Mode at screen open, or false if the LiveData held null.
     */
    private val oldIsAlphabetical: Boolean = isAlphabetical.value ?: false

    private val hintText = buildHintText()
    /**
     * Property order matters here: hintText is built before the header that shows it, and the
     * header's toggle feeds toggleAlphabetic.
     */
    private val header = BssCardSortHeaderViewModel(hintText) { toggleAlphabetic(it) }

    // Stable ids: cells use their card id, the header a fixed id
    val adapter = object : BindingRecyclerViewAdapter<BssBaseSortViewModel>() {
        override fun getItemId(position: Int): Long {
            // The header maps to 0 and card cells to their id parsed as a Long; any other item
            // gets -1.
            return when (sortedItems[position]) {
                is BssCardSortCellViewModel -> (sortedItems[position] as BssCardSortCellViewModel).card.id!!.toLong()
                is BssCardSortHeaderViewModel -> 0L
                else -> -1L
            }
        }
    }.apply { setHasStableIds(true) }

    init {
        // All properties above are initialized before this block runs, so isAlphabetical is set
        // when loadCards dereferences it.
        hiddenCards.addAll(BssCardConfigUtils.getHiddenCards())
        oldHiddenCards.addAll(hiddenCards)

        // Added once; loadCards removes only cells, so the header stays first.
        sortedItems.add(header)

        loadCards(BssRaiPaySharedPreferences.instance.sortAlphabetically)
    }

    private fun loadCards(alphabetic: Boolean) {
        sortedItems.removeAll { it is BssCardSortCellViewModel }
        val cards = BssBase.bssDatabase.getCardsSorted(alphabetic)
        oldCardOrder.clear()
        oldCardOrder.addAll(cards)

        for (card in cards) {
            // Auto hide wins over the user's list: a card in both shows as AUTO_INVISIBLE.
            val cardState = when {
                BssCardConfigUtils.isCardAutoHide(card) -> CardVisibleState.AUTO_INVISIBLE
                hiddenCards.contains(card.id!!) -> CardVisibleState.INVISIBLE
                !hiddenCards.contains(card.id!!) -> CardVisibleState.VISIBLE
                else -> CardVisibleState.VISIBLE
            }
            // Each cell gets the negated mode flag and references to visibilityChanged and
            // showAutoHiddenDialog as callbacks.
            sortedItems.add(BssCardSortCellViewModel(card, !isAlphabetical.value!!, cardState, ::visibilityChanged, ::showAutoHiddenDialog))
        }
        updateUiList(sortedItems)
    }

    /**
     * Copies the contents, so later drags change sortedItems but not items.
     */
    private fun updateUiList(cardList: ArrayList<BssBaseSortViewModel>) {
        items.clear()
        items.addAll(cardList)
    }

    // The first '@' of the hint becomes the eye icon, the last one the shopping icon
    private fun buildHintText(): SpannableString {
        val bssSortVisibilityHint = application.getString(R.string.bss_sort_visibility_hint)

        val spannable = SpannableString(bssSortVisibilityHint)
        // Without any '@' the index is -1, so the resource must contain the marker; with a single
        // '@' both spans land on the same character.
        val eyeIndex = spannable.indexOfFirst { it == '@' }
        val reversedEyeIndex = spannable.indexOfLast { it == '@' }

        val eyeDrawable = ContextCompat.getDrawable(application, R.drawable.bss_ic_eye_18_px)!!.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        val eyeSpan = ImageSpan(eyeDrawable, ImageSpan.ALIGN_BOTTOM)

        val cardDrawable = ContextCompat.getDrawable(application, R.drawable.bss_ic_shopping_tab)!!.apply {
            // Sized to the eye icon so both icons match.
            setBounds(0, 0, eyeDrawable.intrinsicWidth, eyeDrawable.intrinsicHeight)
        }
        val cardSpan = ImageSpan(cardDrawable, ImageSpan.ALIGN_BOTTOM)

        spannable.setSpan(eyeSpan, eyeIndex, eyeIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(cardSpan, reversedEyeIndex, reversedEyeIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun toggleAlphabetic(alphabetic: Boolean) {
        if (isAlphabetical.value != alphabetic) {
            isAlphabetical.value = alphabetic
            // Switching to manual still loads the alphabetical order if the screen opened
            // alphabetical, giving manual sorting that as its start; if it opened manual,
            // getCardsSorted(false) is used.
            loadCards(alphabetic || oldIsAlphabetical)

        }
    }

    fun onSaveClick() {
        // Ordinals are set before updateAllCards so the saved cards carry them.
        updateCardOrdinals()

        val bssDatabase = BssBase.bssDatabase

        val newCardOrder = arrayListOf<BssCard>().apply {
            addAll(sortedItems.filterIsInstance<BssCardSortCellViewModel>().map { it.card })
        }
        bssDatabase.updateAllCards(newCardOrder.toTypedArray())


        // In alphabetical mode the copy equals the baseline, so sortOrderChanged can only be true
        // in manual mode when the dragged order differs from the loaded one.
        val oldCards = ArrayList(oldCardOrder).apply { if (!isAlphabetical.value!!) { clear(); addAll(newCardOrder)} }

        // ArrayList equality is order-sensitive: unhiding and re-hiding a card moves it to the
        // end, so it counts as a change even if the set of ids is the same.
        if (hiddenCards != oldHiddenCards) {
            BssCardConfigUtils.setHiddenCards(hiddenCards)
        }
        BssRaiPaySharedPreferences.instance.apply {
            sortAlphabetically = isAlphabetical.value!!
            needCardSync = true
        }

        val sortOrderChanged = oldCards != oldCardOrder
        val alphabetChanged = oldIsAlphabetical != isAlphabetical.value
        if (alphabetChanged || sortOrderChanged) BssSettingsSyncer.setCardOrderSync()
    }

    /**
     * Keeps hiddenCards free of duplicates; repeating the current state does nothing.
     */
    internal fun visibilityChanged(cardId: String, hidden: Boolean) {
        if (hidden && !hiddenCards.contains(cardId)) {
            hiddenCards.add(cardId)
        }
        if (!hidden && hiddenCards.contains(cardId)) {
            hiddenCards.remove(cardId)
        }
    }

    internal fun showAutoHiddenDialog(title: String) {
        // postValue lets this run off the main thread; rapid calls may deliver only the last
        // title.
        showAutoHiddenDialog.postValue(title)
    }

    private fun updateCardOrdinals() {
        if (isAlphabetical.value == true) {
            sortedItems.forEach {
                if (it is BssCardSortCellViewModel) {
                    it.card.orderIndex = 0
                }
            }
        } else {
            // Indexes count the header, so with it at position 0 the cards at 1, 2, 3 get ordinals
            // 2, 3, 4.
            sortedItems.forEachIndexed { idx, item -> if (item is BssCardSortCellViewModel) { item.card.orderIndex = idx + 1 } }
        }
    }

    /**
     * Adjacent swaps shift the items in between by one: moving 1 to 3 on [H, A, B, C] gives [H, B,
     * C, A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(sortedItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(sortedItems, i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemClear(position: Int) {
        val sortedItem = sortedItems[position]
        if (sortedItem is BssCardSortCellViewModel) {
            sortedItem.elevation.value = 0
        }
    }

    /**
     * An elevation of 10 marks the dragged cell; onItemClear sets it back to 0.
     */
    override fun onItemSelected(adapterPosition: Int) {
        val sortedItem = sortedItems[adapterPosition]
        if (sortedItem is BssCardSortCellViewModel) {
            sortedItem.elevation.value = 10
        }
    }
}
