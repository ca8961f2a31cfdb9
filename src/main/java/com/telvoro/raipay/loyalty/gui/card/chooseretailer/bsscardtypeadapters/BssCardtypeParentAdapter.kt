/*
 * Holds a mutable list of card-type previews that subclasses fill and bind, and serves item count
 * and lookup from it. The adapter keeps a reference to its RecyclerView between attach and detach.
 * It uses that reference to swap the shown data behind a fade-out/fade-in pair, calling
 * fadeInAnimationStarts for subclasses and re-enabling vertical scrolling on the layout manager
 * once the fade-in ends. Entries with one fixed id are pruned from the list. Item clicks are
 * forwarded with the holder's current position and whether the requestable filter is active, and
 * loading changes go to an optional listener.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.data.entities.BssCardRequestableTypeEnum
import at.calnoren.bssbase.data.entities.BssCardTypePreview

import com.telvoro.raipay.loyalty.extensions.startFadeInAnimation
import com.telvoro.raipay.loyalty.extensions.startFadeOutAnimation
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolder


abstract class BssCardtypeParentAdapter : RecyclerView.Adapter<ItemHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var isAnimating = false
    /**
     * Set on attach and cleared on detach, so it is null whenever the adapter is not shown; the
     * fade code checks it before each use.
     */
    protected var recyclerView: RecyclerView? = null
    var loadingListener: LoadingListener? = null

    protected var activity: Activity? = null

    protected var cardTypeList: MutableList<BssCardTypePreview> = mutableListOf()

    /**
     * Clicks report isRequestable as true only when this equals REQUESTABLE; any other value,
     * including the default OFF, reports false.
     */
    protected var requestableFilter = BssCardRequestableTypeEnum.OFF
    protected var layoutInflater: LayoutInflater? = null
    protected var handler = Handler(Looper.getMainLooper())

    protected var layoutManager: BssAddCardGridLayoutManager? = null
    protected var numberOfMostPopularCards: Int = 0

    protected var placeholdersCount = 0

    interface LoadingListener {
        fun onLoadingChanged(isLoading: Boolean)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, isRequestable: Boolean)
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The count includes the entries that deletePlaceholders removes until it has run.
     */
    override fun getItemCount(): Int {
        return cardTypeList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): BssCardTypePreview {
        return cardTypeList[position]
    }

    protected fun notifyLoadingListener(isLoading: Boolean) {
        if (loadingListener != null) {
            loadingListener!!.onLoadingChanged(isLoading)
        }
    }

    protected fun deletePlaceholders() {
        // Removal goes through the iterator so the list can shrink while it is walked without a
        // ConcurrentModificationException. Entries whose id is null are always kept.
        val iterator = cardTypeList.iterator()
        while(iterator.hasNext()) {
            val cardPreview = iterator.next()

            if (cardPreview.id != null) {
                // id to compare against, assembled at runtime
                val cs = CharArray(11)
                cs[0] = (0xffffb9f8 xor 0xffffb988).toInt().toChar()
                cs[10] = (cs[0].code xor 2).toChar()
                cs[7] = (cs[10].code xor 0x1e).toChar()
                cs[5] = (cs[0].code xor 0x18).toChar()
                cs[9] = (cs[5].code xor 0xd).toChar()
                cs[3] = (cs[9].code xor 6).toChar()
                cs[8] = (cs[5].code xor 0xc).toChar()
                cs[2] = (cs[5].code xor 9).toChar()
                cs[1] = (cs[8].code xor 8).toChar()
                cs[6] = (cs[8].code xor 0xb).toChar()
                cs[4] = (cs[1].code xor 9).toChar()
                if (cardPreview.id == String(cs).intern()) {
                    iterator.remove()
                }
            }
        }
    }

    protected fun setOnClickListenerForItemHoldWithId(holder: ItemHolder){
        // The position is read when the click happens, not at bind time, so it follows later
        // insertions and removals. It is RecyclerView.NO_POSITION (-1) if the holder no longer
        // maps to an item.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(
                    holder.adapterPosition,
                    requestableFilter == BssCardRequestableTypeEnum.REQUESTABLE
                )
            }
        }
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder

    abstract override fun onBindViewHolder(holder: ItemHolder, position: Int)

    /**
     * Runs at most one fade sequence at a time. isAnimating is set after the fade-out call and is
     * cleared when the fade-in finishes or is skipped.
     */
    protected fun startFadeOutAndInAnimation() {
        if (recyclerView != null && !isAnimating) {
            recyclerView!!.startFadeOutAnimation({
                // The data change is published while the list is faded out, so the rebinding is
                // not visible.
                notifyDataSetChanged()
                // The adapter can be detached during the fade-out, which nulls recyclerView. In
                // that case the flag is reset here so a later call can animate again.
                if(recyclerView != null) {
                    recyclerView!!.startFadeInAnimation({
                        isAnimating = false
                        layoutManager!!.setCanScrollV(true)
                    },{
                        fadeInAnimationStarts()
                    })
                } else {
                    isAnimating = false
                }
            })
            isAnimating = true
        }
    }

    open fun fadeInAnimationStarts(){

    }

    protected fun removeItem(cardTypePreview: BssCardTypePreview?) {
        // indexOf matches by equals and returns the first hit. A null or absent preview gives -1,
        // so nothing is removed or notified.
        val position = cardTypeList.indexOf(cardTypePreview)

        if (position >= 0 && position < cardTypeList.size) {
            cardTypeList.removeAt(position)
            // Notifying a single removal lets RecyclerView animate just that row instead of
            // rebinding everything.
            notifyItemRemoved(position)
        }
    }
}
