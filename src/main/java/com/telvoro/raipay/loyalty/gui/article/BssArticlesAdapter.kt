/*
 * Binds a list of BssItem articles into RecyclerView cells inflated from one layout, showing each
 * cell either as a loading placeholder or as a sized image with headline and a badge or issuer
 * line, depending on the article source given at construction. The mutating methods edit mItems
 * and then send the matching RecyclerView notification, so the list must change only through them
 * for the shown rows to stay in step. ItemHolder keeps the cell's views and forwards card clicks
 * to onItemClickListener with its adapter position. Two listener lists get Boolean results when
 * the internal notify methods run.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.image.BssImageLoadingHelper
import at.calnoren.bssbase.webservice.BssResultHandler

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssUtils

import androidx.recyclerview.widget.RecyclerView

class BssArticlesAdapter(private val mActivity: Activity, private val mArticleSource: BssBaseArticleFragment.ArticleSource) : RecyclerView.Adapter<BssArticlesAdapter.ItemHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(mActivity)
    /**
     * Listeners here and in mLoadingListener may be added more than once; each added copy is
     * called on every notify.
     */
    private val mEmptyListener = ArrayList<BssResultHandler<Boolean>>()
    private val mLoadingListener = ArrayList<BssResultHandler<Boolean>>()
    private val mItems: MutableList<BssItem> = ArrayList()
    internal var onItemClickListener: BssArticlesAdapter.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = layoutInflater.inflate(R.layout.bss_cell_article, parent, false)
        return ItemHolder(view, this)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val item = mItems[position]

        // id of the item that stands for an entry still being loaded
        val loadingItemId = CharArray(11)
        // Each character is derived from one set earlier, so these assignments must keep their
        // order; the result is compared by value with item.id below.
        loadingItemId[4] = (0xffffa990 xor 0xffffa9a7).toInt().toChar()
        loadingItemId[9] = (loadingItemId[4].code xor 3).toChar()
        loadingItemId[7] = (loadingItemId[9].code xor 7).toChar()
        loadingItemId[3] = (loadingItemId[7].code xor 7).toChar()
        loadingItemId[0] = (loadingItemId[9].code xor 0x19).toChar()
        loadingItemId[1] = (loadingItemId[4].code xor 5).toChar()
        loadingItemId[2] = (loadingItemId[3].code xor 5).toChar()
        loadingItemId[8] = (loadingItemId[0].code xor 0x1b).toChar()
        loadingItemId[6] = (loadingItemId[1].code xor 0xa).toChar()
        loadingItemId[10] = (loadingItemId[6].code xor 0).toChar()
        loadingItemId[5] = (loadingItemId[6].code xor 0xc).toChar()

        if (item.id == String(loadingItemId).intern()) {
            // Placeholder rows get a fixed 50dp image height and no drawable, so nothing from a
            // recycled cell stays visible.
            holder.imgView.layoutParams.height = BssBase.getBssDisplayUtil().DPI2PX(50)
            holder.imgView.setImageDrawable(null)
            holder.progressBar.visibility = View.VISIBLE
            holder.txt.text = mActivity.getString(R.string.bss_common_loading)
            holder.badge.visibility = View.GONE
        } else {
            holder.progressBar.visibility = View.GONE

            if (item.imageUrl != null && item.image!!.id != null) {

                // image width is half the screen width minus an 11dp margin
                val imageWidth: Int = mActivity.resources.displayMetrics.widthPixels / 2 - BssBase.getBssDisplayUtil().DPI2PX(11)

                // A height of zero or below gives a square box; otherwise the image's aspect ratio
                // is kept, so an 800x600 image at width 511 gets (600 / 800) * 511 = 383.25,
                // truncated to 383.
                val imageHeight: Int = if(item.image!!.height <= 0){
                    imageWidth
                } else {
                    ((item.image!!.height.toFloat() / item.image!!.width) * imageWidth).toInt()
                }


                holder.imgView.layoutParams.height = imageHeight
                holder.imgView.layoutParams.width = imageWidth

                var color = item.image!!.color
                if(color == null) {
                    // A fallback color string is built one character at a time, each derived from
                    // one set earlier, so the order matters.
                    val defaultColor = CharArray(9)
                    defaultColor[5] = (0x46eb xor 0x46db).toChar()
                    defaultColor[2] = (defaultColor[5].code xor 0).toChar()
                    defaultColor[0] = (defaultColor[2].code xor 0x13).toChar()
                    defaultColor[3] = (defaultColor[2].code xor 0).toChar()
                    defaultColor[6] = (defaultColor[2].code xor 0).toChar()
                    defaultColor[7] = (defaultColor[2].code xor 0).toChar()
                    defaultColor[8] = (defaultColor[5].code xor 0).toChar()
                    defaultColor[4] = (defaultColor[0].code xor 0x13).toChar()
                    defaultColor[1] = (defaultColor[7].code xor 0).toChar()
                    color = String(defaultColor).intern()
                }

                // The chosen color is written back onto the item's image, so later binds of the
                // same item find it set and skip the fallback.
                item.image!!.color = color
                BssBase.getBssImageLoadingHelper().loadIntoImageView(holder.imgView as ImageView, item.imageUrl, BssImageLoadingHelper.BssImageLoadOptions.getFadeOption(), item.image!!.color)

            } else {
                // Rows without an image clear the view's tag and drawable and shrink to 50dp so a
                // recycled cell shows no old picture.
                holder.imgView.tag = null
                holder.imgView.setImageResource(0)
                holder.imgView.layoutParams.height = BssBase.getBssDisplayUtil().DPI2PX(50)
            }

            holder.txt.text = item.headline

            // Card rows show an unread badge tinted with the branding primary color and hide the
            // issuer; other sources show the issuer name and hide no badge here, so the badge
            // keeps whatever visibility the cell had.
            if (mArticleSource == BssBaseArticleFragment.ArticleSource.Card) {
                holder.badge.background.setTint(BssUtils.getPrimaryColorBranding(mActivity))
                holder.badge.visibility = if (item.isItemSeen) View.GONE else View.VISIBLE

                holder.issuer.visibility = View.GONE
            } else {
                holder.issuer.visibility = View.VISIBLE
                holder.issuer.text = item.issuer?.name
                holder.txt.setTypeface(null, Typeface.NORMAL)
            }
        }

        // Needed because the layout params were changed in place, which does not trigger a new
        // layout by itself.
        holder.imgView.requestLayout()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The new item is always appended, so the insert is reported at the last index.
     */
    fun add(item: BssItem) {
        if (this.mItems.add(item)) {
            notifyItemInserted(mItems.size - 1)
        }
    }

    fun addAll(items: List<BssItem>) {
        // The old size is the first inserted index; an empty list makes addAll return false and
        // sends no notification.
        val curSize = mItems.size
        if (mItems.addAll(items)) {
            notifyItemRangeInserted(curSize, items.size)
        }
    }

    fun add(location: Int, item: BssItem) {
        // Only an existing index is accepted, so inserting at mItems.size (appending) is ignored
        // here.
        if (location in 0..(mItems.size - 1)) {
            mItems.add(location, item)
            notifyItemInserted(location)
        }
    }

    /**
     * Returns null instead of throwing for any index outside the list.
     */
    operator fun get(location: Int): BssItem? {
        return if (location < 0 || location >= mItems.size) {
            null
        } else mItems[location]
    }

    fun change(location: Int, item: BssItem) {
        if (location in 0..(mItems.size - 1)) {
            mItems[location] = item
            notifyItemChanged(location)
        }
    }

    fun remove(location: Int) {
        if (location >= 0 && location < mItems.size) {
            mItems.removeAt(location)
            notifyItemRemoved(location)
        }
    }

    fun remove(item: BssItem) {
        // The index is taken before removal because indexOf and remove both act on the first equal
        // item.
        val position = mItems.indexOf(item)
        if (mItems.remove(item)) {
            notifyItemRemoved(position)
        }
    }

    fun removeById(itemId: String) {
        // walk backwards so removals don't shift the indices still to be visited
        for (i in mItems.size - 1 downTo 0) {
            val item = mItems[i]
            if (item.id == itemId) {
                mItems.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    fun clear() {
        mItems.clear()
        // Clearing reports a full data change rather than a removed range.
        notifyDataSetChanged()
    }

    fun addEmptyListener(handler: BssResultHandler<Boolean>) {
        mEmptyListener.add(handler)
    }

    fun removeEmptyListener(handler: BssResultHandler<Boolean>) {
        // Removes one occurrence of the handler; other added copies stay.
        if (mEmptyListener.contains(handler)) mEmptyListener.remove(handler)
    }

    internal fun notifyEmptyListener(empty: Boolean) {
        for (handler in mEmptyListener) {
            handler.onServiceResult(empty)
        }
    }

    fun addLoadingListener(handler: BssResultHandler<Boolean>) {
        mLoadingListener.add(handler)
    }

    fun removeLoadingListener(handler: BssResultHandler<Boolean>) {
        if (mLoadingListener.contains(handler)) mLoadingListener.remove(handler)
    }

    internal fun notifyLoadingListener(started: Boolean) {
        for (handler in mLoadingListener) {
            handler.onServiceResult(started)
        }
    }

    /**
     * Looks up the cell's views once and requires every one to exist in bss_cell_article, failing
     * with a null-pointer error otherwise.
     */
    class ItemHolder(itemView: View, private val parent: BssArticlesAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        internal val imgView: BssLoadableImageView
        internal val issuer: TextView
        internal val txt: TextView
        internal val badge: ImageView
        internal val progressBar: ProgressBar

        init {
            // Clicks are taken on the card view, not the whole item view.
            itemView.findViewById<View>(R.id.card_view)!!.setOnClickListener(this)
            imgView = itemView.findViewById(R.id.cell_article_image)!!
            issuer = itemView.findViewById(R.id.cell_article_issuer)!!
            txt = itemView.findViewById(R.id.cell_article_txt)!!
            badge = itemView.findViewById(R.id.cell_article_badge)!!
            progressBar = itemView.findViewById(R.id.cell_article_progressbar)!!
        }


        override fun onClick(v: View) {
            // The position may be RecyclerView.NO_POSITION when the holder is not bound to this
            // adapter, and is passed on unchanged.
            if (parent.onItemClickListener != null) parent.onItemClickListener!!.onItemClick(this, absoluteAdapterPosition);
        }

    }

    interface OnItemClickListener {
        fun onItemClick(item: ItemHolder, position: Int)
    }
}
