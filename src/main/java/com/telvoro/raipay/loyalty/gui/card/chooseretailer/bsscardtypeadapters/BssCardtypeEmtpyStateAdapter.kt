/*
 * Backs a grid RecyclerView that shows a small set of popular card types, first as placeholder
 * cells and then as real cards. loadItems fills the shared cardTypeList with placeholder previews
 * and then asks BssLoadingHelper for popular card types. When they arrive, the list is cut to
 * numberOfMostPopularCards and the parent's fade animation swaps them in. Binding position 0
 * measures a cell; if the attached RecyclerView is taller than three cells, the limit rises from 4
 * to 6 and the placeholders are rebuilt. The adapter must be attached to its RecyclerView before
 * position 0 is bound, since the height callback dereferences recyclerView.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypePreview

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolder
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderCardPopular
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderPlaceholderPopular
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

/**
 * Keeps its state in fields inherited from BssCardtypeParentAdapter (activity, layoutManager,
 * cardTypeList, counts) and receives cell heights by acting as the holders' OnHeightListener.
 */
class BssCardtypeEmtpyStateAdapter(activity: Activity, layoutMngr: BssAddCardGridLayoutManager) : BssCardtypeParentAdapter(),
                                                                          ItemHolder.OnHeightListener {

    /**
     * These are the only two view types this class returns for valid positions; any other value
     * takes the fallback branches in onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val VIEWTYPE_POPULAR = 0
        private const val VIEWTYPE_POPULAR_PLACEHOLDER = 2
    }
    /**
     * Last height reported by the holder at position 0, or 0 until one is measured.
     */
    private var cellHeight = 0

    /**
     * Fills the inherited fields before anything else runs, so the inflater and activity are ready
     * for onCreateViewHolder; placeholdersCount starts equal to the limit of 4.
     */
    init {
        activity.apply {
            this@BssCardtypeEmtpyStateAdapter.activity = this
            this@BssCardtypeEmtpyStateAdapter.layoutManager = layoutMngr
            this@BssCardtypeEmtpyStateAdapter.layoutInflater = LayoutInflater.from(this)
            this@BssCardtypeEmtpyStateAdapter.numberOfMostPopularCards = 4
            this@BssCardtypeEmtpyStateAdapter.placeholdersCount = this@BssCardtypeEmtpyStateAdapter.numberOfMostPopularCards
        }
    }

    /**
     * Picks the view type from the preview's id. A null id, or an id that differs from the fixed
     * string built below, gives VIEWTYPE_POPULAR; a match gives the placeholder type. Positions at
     * or past itemCount return -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < itemCount) {
            val cardTypePreview = cardTypeList[position]
            // apply runs only when id is non-null, and the early return inside it skips the
            // VIEWTYPE_POPULAR result below.
            cardTypePreview.id?.apply {
                if (equals(CharArray(11).let {
                            it[3] = (0x338a xor 0x33e9).toChar()
                            it[6] = (it[3].code xor 0xc).toChar()
                            it[7] = (it[6].code xor 3).toChar()
                            it[0] = (it[6].code xor 0x1f).toChar()
                            it[5] = (it[0].code xor 0x18).toChar()
                            it[4] = (it[7].code xor 9).toChar()
                            it[10] = (it[4].code xor 0x17).toChar()
                            it[1] = (it[7].code xor 0).toChar()
                            it[2] = (it[6].code xor 0xe).toChar()
                            it[8] = (it[6].code xor 0xb).toChar()
                            it[9] = (it[10].code xor 0x17).toChar()
                            String(it).intern()
                        }))
                    return VIEWTYPE_POPULAR_PLACEHOLDER
            }
            VIEWTYPE_POPULAR
        } else
            -1
    }

    /**
     * Both layouts are inflated with attachToRoot set to true, so inflate returns the new
     * RelativeLayout wrapper and the holder receives that wrapper, not the bare cell layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
        return when (viewType) {
            VIEWTYPE_POPULAR_PLACEHOLDER -> {
                var itemView = layoutInflater!!.inflate(
                        R.layout.bss_cell_shadow_popular_card,
                        RelativeLayout(activity), true)
                ItemHolderPlaceholderPopular(itemView)
            }
            VIEWTYPE_POPULAR -> {
                var itemView = layoutInflater!!.inflate(
                        R.layout.bss_cell_cardtype_popular,
                        RelativeLayout(activity), true)
                ItemHolderCardPopular(itemView)
            }
            else -> {
                BssBase.getBssLogger().log (
                    CharArray(8).let {
                        it[1] = (0xffffb7ac xor 0xffffb7c9).toInt().toChar()
                        it[2] = (it[1].code xor 6).toChar()
                        it[7] = (it[2].code xor 0x11).toChar()
                        it[0] = (it[7].code xor 0).toChar()
                        it[4] = (it[0].code xor 0x11).toChar()
                        it[6] = (it[0].code xor 0x17).toChar()
                        it[5] = (it[2].code xor 0xf).toChar()
                        it[3] = (it[5].code xor 0x15).toChar()
                        String(it)
                    }.intern(),
                    CharArray(25).let {
                        it[24] = (0x33c5 xor 0x33ec).toChar()
                        it[11] = (it[24].code xor 0x4e).toChar()
                        it[10] = (it[11].code xor 0x47).toChar()
                        it[19] = (it[10].code xor 0x4f).toChar()
                        it[17] = (it[19].code xor 2).toChar()
                        it[1] = (it[17].code xor 2).toChar()
                        it[22] = (it[17].code xor 0x19).toChar()
                        it[23] = (it[22].code xor 0x5c).toChar()
                        it[15] = (it[10].code xor 0x54).toChar()
                        it[16] = (it[23].code xor 0x4d).toChar()
                        it[6] = (it[10].code xor 0x4f).toChar()
                        it[2] = (it[22].code xor 7).toChar()
                        it[14] = (it[11].code xor 0x2e).toChar()
                        it[13] = (it[22].code xor 0).toChar()
                        it[8] = (it[16].code xor 0x45).toChar()
                        it[5] = (it[2].code xor 0x1a).toChar()
                        it[9] = (it[2].code xor 0x4f).toChar()
                        it[12] = (it[24].code xor 0x4c).toChar()
                        it[21] = (it[23].code xor 0x46).toChar()
                        it[7] = (it[8].code xor 0x4e).toChar()
                        it[20] = (it[23].code xor 0x5d).toChar()
                        it[4] = (it[1].code xor 0x1b).toChar()
                        it[0] = (it[17].code xor 0x1d).toChar()
                        it[18] = (it[9].code xor 0x7f).toChar()
                        it[3] = (it[5].code xor 0).toChar()
                        String(it).intern()
                    }
                )

                var itemView = layoutInflater!!.inflate(
                        R.layout.bss_cell_shadow_popular_card,
                        RelativeLayout(activity), true)
                ItemHolderPlaceholderPopular(itemView)
            }
        }
    }

    /**
     * Looks the preview up again by position. Only the VIEWTYPE_POPULAR branch uses it, and that
     * branch treats it as non-null.
     */
    override fun onBindViewHolder(itemHolder: ItemHolder, position: Int) {
        val cardTypePreview: BssCardTypePreview?
        cardTypePreview = if (position < itemCount) {
            cardTypeList[position]
        } else
            null
        when(itemHolder.itemViewType) {
            VIEWTYPE_POPULAR_PLACEHOLDER-> {
                (itemHolder as ItemHolderPlaceholderPopular).initItemHolderAsPlaceholderPopular()
            }
            VIEWTYPE_POPULAR -> {
                val itemHolderCardPopular = itemHolder as ItemHolderCardPopular
                // The click listener is attached only to real card cells; placeholder cells get
                // none.
                setOnClickListenerForItemHoldWithId(itemHolderCardPopular)
                itemHolderCardPopular.inflatePopularCard(CharArray(0).let { String(it) }.intern(), cardTypePreview!!)
            }
            else -> {
                // An unexpected view type is only logged here; the holder is left unbound.
                BssBase.getBssLogger().log (
                        CharArray(8).let {
                            it[7] = (0xd5f xor 0xd2d).toChar()
                            it[5] = (it[7].code xor 0x1e).toChar()
                            it[4] = (it[7].code xor 0x11).toChar()
                            it[2] = (it[7].code xor 0x11).toChar()
                            it[3] = (it[2].code xor 0x1a).toChar()
                            it[1] = (it[5].code xor 9).toChar()
                            it[0] = (it[5].code xor 0x1e).toChar()
                            it[6] = (it[5].code xor 9).toChar()
                            String(it)
                        }.intern(),
                        CharArray(25).let {
                            it[4] = (0x12bb xor 0x12cf).toChar()
                            it[13] = (it[4].code xor 0).toChar()
                            it[17] = (it[4].code xor 0x19).toChar()
                            it[3] = (it[4].code xor 0x1d).toChar()
                            it[1] = (it[13].code xor 0x1b).toChar()
                            it[12] = (it[3].code xor 0xc).toChar()
                            it[5] = (it[1].code xor 6).toChar()
                            it[0] = (it[17].code xor 0x1d).toChar()
                            it[14] = (it[17].code xor 0x24).toChar()
                            it[19] = (it[13].code xor 0x1b).toChar()
                            it[21] = (it[1].code xor 1).toChar()
                            it[18] = (it[17].code xor 0x2e).toChar()
                            it[9] = (it[5].code xor 0x55).toChar()
                            it[22] = (it[13].code xor 0).toChar()
                            it[6] = (it[13].code xor 0x1b).toChar()
                            it[24] = (it[0].code xor 0x59).toChar()
                            it[2] = (it[6].code xor 0x1c).toChar()
                            it[7] = (it[6].code xor 1).toChar()
                            it[10] = (it[24].code xor 9).toChar()
                            it[11] = (it[5].code xor 0xe).toChar()
                            it[15] = (it[10].code xor 0x54).toChar()
                            it[16] = (it[2].code xor 0x16).toChar()
                            it[20] = (it[15].code xor 1).toChar()
                            it[8] = (it[14].code xor 0x69).toChar()
                            it[23] = (it[12].code xor 0x4d).toChar()
                            String(it).intern()
                        }
                )
            }
        }

        // Only the first cell is measured, because one cell height is enough for onHeightMeasured
        // to size the whole grid.
        if(position == 0){
            itemHolder.setOnHeightListener(this)
            itemHolder.getHeight()
        }

    }

    /**
     * The reference is saved for onHeightMeasured, which reads the RecyclerView's height and fails
     * if this was never called.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The loading listener is told loading has started only when the list is empty. A reload over
     * existing cards still swaps in placeholders but sends no start signal.
     */
    fun loadItems() {
        if (cardTypeList.size == 0) {
            notifyLoadingListener(true)
        }
        insertPlaceholders()
        loadCardTypes()
    }

    /**
     * Replaces whatever the list holds with exactly numberOfMostPopularCards placeholder previews,
     * so a call from onHeightMeasured after the limit rises to 6 shows six shadow cells.
     */
    fun insertPlaceholders() {
        cardTypeList.clear()
        // The safe call skips this step when no layout manager is set, and nothing in this class
        // calls setCanScrollV(true) afterwards.
        layoutManager?.setCanScrollV(false)
        for (i in 0 until numberOfMostPopularCards) {
            var cardTypePreviewPlaceholder = BssCardTypePreview()
            // Each placeholder gets the same id string, built at runtime from a char array.
            cardTypePreviewPlaceholder.id = CharArray(11).let {
                it[8] = (0x7124 xor 0x7140).toChar()
                it[7] = (it[8].code xor 8).toChar()
                it[0] = (it[7].code xor 0x1c).toChar()
                it[2] = (it[0].code xor 0x11).toChar()
                it[6] = (it[2].code xor 0xe).toChar()
                it[3] = (it[7].code xor 0xf).toChar()
                it[1] = (it[2].code xor 0xd).toChar()
                it[5] = (it[1].code xor 4).toChar()
                it[9] = (it[5].code xor 0xd).toChar()
                it[10] = (it[2].code xor 0x13).toChar()
                it[4] = (it[0].code xor 0x15).toChar()
                String(it).intern()
            }
            cardTypeList.add(cardTypePreviewPlaceholder)
        }
        // A full refresh is used because the whole list was replaced, not single items.
        notifyDataSetChanged()
    }

    /**
     * Asks for the popular card types using the activity, which must be non-null here; the success
     * and error lambdas both run in this adapter's context.
     */
    private fun loadCardTypes() {
        BssLoadingHelper.loadPopularCardTypes(activity!!, { cardTypes ->
            if (cardTypes != null && !cardTypes.isEmpty()) {
                cardTypeList.clear()
                // Trims the result to the current limit. For example, with 10 types and a limit of
                // 4, subList(0, 4) keeps items 0 to 3; with 3 types, all 3 are kept.
                if (cardTypes.size > numberOfMostPopularCards) {
                    cardTypeList.addAll(cardTypes.subList(0, numberOfMostPopularCards))
                } else {
                    cardTypeList.addAll(cardTypes)
                }
                // The parent's animation shows the new cards; the loading listener is released
                // later, in fadeInAnimationStarts.
                startFadeOutAndInAnimation()
            } else {
                notifyLoadingListener(false)
            }
        },
                { error ->
                    notifyLoadingListener(false)
                    // On error, loading ends first and the placeholders stay on screen.
                    WebserviceHandler.handleWebserviceError(error, activity)
                })
    }

    /**
     * Called by the holder at position 0 after it measures itself; the height is stored and
     * compared with the RecyclerView's height.
     */
    override fun onHeightMeasured(height: Int) {
        cellHeight = height
        recyclerView!!.apply {
            // With a 200 px cell and a 700 px RecyclerView, 700 > 600, so the limit becomes 6 and
            // six placeholders replace the four. The != 6 check keeps the rebind of position 0
            // from rebuilding the list again.
            if(this.height > cellHeight*3 && numberOfMostPopularCards != 6) {
                numberOfMostPopularCards = 6
                placeholdersCount = numberOfMostPopularCards
                cardTypeList.clear()
                insertPlaceholders()
            }
        }
    }

    /**
     * The loading listener is called through handler.post, queued after the current work instead
     * of inside the animation callback.
     */
    override fun fadeInAnimationStarts() {
        handler.post {
            notifyLoadingListener(false)
        }
    }
}
