/*
 * Feeds a RecyclerView with retailer stores for the store finder, with a placeholder loading row
 * that can be appended at the end and later removed. Callers change retailerStoreList through
 * addItem, addItems, removeItem and removeItems, which edit the list at once and post the matching
 * change notification to the main looper. getItemViewType picks the loading or store layout,
 * onCreateViewHolder inflates it, and onBindViewHolder fills store rows with an address line, a
 * distance and an image. Clicks go from ItemHolder back to the activity, which must implement
 * OnItemClickListener.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssRetailerStore
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView


class BssRetailerStoreEndlessAdapter(private val activity: BssStoreFinderActivity, val retailerLogoUrl: String?) : RecyclerView.Adapter<BssRetailerStoreEndlessAdapter.ItemHolder>() {
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_LOADING = 1
        /**
         * The loading row's id, chosen as a string no real store id is expected to use.
         */
        private val LOADING_ID = Int.MIN_VALUE.toString()

        // The text pieces below are assembled from their key at runtime.
        private fun cityPrefix(key: Int): CharArray {
            return charArrayOf((0x45d4 xor key).toChar())
        }

        /**
         * Index 1 comes from the key and index 0 is derived from index 1 by a fixed XOR, so both
         * characters depend on the one key.
         */
        private fun distancePrefix(key: Int): CharArray {
            val chars = CharArray(2)
            chars[1] = (0x125b xor key).toChar()
            chars[0] = (chars[1].code xor 0xc).toChar()
            return chars
        }

        /**
         * Only index 1 comes from the key; the other three characters are fixed XOR offsets of it.
         */
        private fun kilometerPattern(key: Int): CharArray {
            val chars = CharArray(4)
            chars[1] = (0xffffd1bd.toInt() xor key).toChar()
            chars[3] = (chars[1].code xor 0x48).toChar()
            chars[0] = (chars[1].code xor 0xb).toChar()
            chars[2] = (chars[1].code xor 0x1f).toChar()
            return chars
        }
    }

    /**
     * Assigning a new list does not notify RecyclerView, so the caller must trigger a refresh
     * after replacing it.
     */
    var retailerStoreList: MutableList<BssRetailerStore> = ArrayList()
        set(value) {
            field = value
        }
    /**
     * One shared instance, so removeLoadingItem can find the same object that addLoadingItem
     * inserted.
     */
    private val loadingItem: BssRetailerStore = BssRetailerStore(LOADING_ID)

    private var onItemClickListener: OnItemClickListener? = null

    private var recyclerView: RecyclerView? = null
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var handler: Handler

    init {
        layoutInflater = LayoutInflater.from(activity)
        handler = Handler(Looper.getMainLooper())
        // The cast throws ClassCastException if the activity does not implement
        // OnItemClickListener.
        onItemClickListener = activity as OnItemClickListener
    }

    override fun getItemCount(): Int {
        return retailerStoreList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun getItem(position: Int): BssRetailerStore {
        return retailerStoreList.get(position)
    }

    private var loadingListener: LoadingListener? = null

    interface LoadingListener {
        fun onLoadingChanged(isLoading: Boolean)
    }

    private fun notifyLoadingListener(isLoading: Boolean) {
        loadingListener?.onLoadingChanged(isLoading)
    }

    fun addItem(retailerStore: BssRetailerStore?) {
        retailerStore?.let {
            // The size before adding is the new element's position, captured so the posted
            // notification reports that index even though it runs later.
            val nNewIndex = retailerStoreList.size
            retailerStoreList.add(retailerStore)
            handler.post {
                notifyItemInserted(nNewIndex)
            }
        }
    }

    fun addItems(retailerStores: ArrayList<BssRetailerStore>?) {
        retailerStores?.let {
            // A null or empty batch changes nothing and posts no notification.
            if (retailerStores.size > 0) {
                val nStartPosition = retailerStoreList.size
                retailerStoreList.addAll(retailerStores)
                handler.post {
                    notifyItemRangeInserted(nStartPosition, retailerStores.size)
                }
            }
        }
    }

    fun removeItem(retailerStore: BssRetailerStore?) {
        retailerStore?.let {
            // indexOf returns the first match or -1, so an absent store is a no-op and a duplicate
            // removes only its first occurrence.
            val nLoadingIndex = retailerStoreList.indexOf(retailerStore)
            if (nLoadingIndex >= 0 && nLoadingIndex < retailerStoreList.size) {
                retailerStoreList.removeAt(nLoadingIndex)
                handler.post {
                    notifyItemRemoved(nLoadingIndex)
                }
            }
        }

    }

    fun removeItems() {
        retailerStoreList.clear()
        handler.post {
            // After a clear the positions are gone, so the whole data set is reported changed
            // instead of a range.
            notifyDataSetChanged()
        }
    }

    fun addLoadingItem() {
        addItem(loadingItem)
    }

    fun removeLoadingItem() {
        removeItem(loadingItem)
    }

    override fun getItemViewType(position: Int): Int {
        if (position < itemCount) {
            val retailerStore: BssRetailerStore = retailerStoreList.get(position)
            // Positions at or past the end yield -1, which onCreateViewHolder treats like a normal
            // store row.
            return if (retailerStore.id == BssCardTypePreview.LOADING_ID) VIEW_TYPE_LOADING else VIEW_TYPE_NORMAL
        } else {
            return -1
        }
    }

    /*
    Viewholder Pattern
    */
    class ItemHolder(itemView: View, private val parent: BssRetailerStoreEndlessAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var retailerStoreName: TextView? = null
        var retailerStoreAddress: TextView? = null
        var retailerStoreImage: BssLoadableImageView? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // absoluteAdapterPosition can be -1 when the holder is no longer bound to a position;
            // the value is passed on unchanged.
            parent.onItemClickListener?.onItemClick(this.absoluteAdapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(nIndex: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
        val itemHolder: ItemHolder
        val cellView: View
        if (viewType == VIEW_TYPE_LOADING) {
            // With attachToRoot true, inflate returns the new RelativeLayout wrapping the layout,
            // so cellView is that wrapper and lookups search inside it.
            cellView = layoutInflater.inflate(R.layout.bss_cell_loading, RelativeLayout(activity), true)
            itemHolder = ItemHolder(cellView, this)
        } else {
            cellView = layoutInflater.inflate(R.layout.bss_cell_store, RelativeLayout(activity), true)
            itemHolder = ItemHolder(cellView, this)
            itemHolder.retailerStoreName = cellView.findViewById(R.id.card_detail_cardstorefinder_retailer_cell_retailername)
            itemHolder.retailerStoreAddress = cellView.findViewById(R.id.card_detail_cardstorefinder_retailer_cell_retaileraddress)
            itemHolder.retailerStoreImage = cellView.findViewById(R.id.card_detail_cardstorefinder_retailer_cell_retailerimage)
        }
        return itemHolder
    }

    override fun onBindViewHolder(itemHolder: ItemHolder, position: Int) {
        var retailerStore: BssRetailerStore? = null
        if (position < itemCount) {
            retailerStore = retailerStoreList.get(position)
        }
        
        // Loading rows bind nothing; their holder views stay null, so the non-null assertions
        // below are only reached for store rows.
        if (itemHolder.itemViewType != VIEW_TYPE_LOADING) {
            // name &address
            val storeCity = retailerStore?.contact?.zip
            val storeZIP = retailerStore?.contact?.city

            var storeAddressString = ""
            // The first contact value opens the line; the second is joined after a separator, or
            // stands alone if the first is empty.
            if (!TextUtils.isEmpty(storeCity)) {
                storeAddressString += storeCity
            }
            if (!TextUtils.isEmpty(storeZIP)) {
                storeAddressString += (String(cityPrefix(2002142561 - 275447579 - 82)).intern() + storeZIP)
            }
            val distanceMeter = retailerStore?.contact?.geoLocation?.distance
            if (distanceMeter != null) {
                if (!TextUtils.isEmpty(storeAddressString)) {
                    // The distance separator is added only when text already precedes it, so a
                    // store with a distance and no address shows just the distance.
                    storeAddressString += String(distancePrefix((0x333f15de xor 0x55340789) + 36)).intern()
                }
                var distanceStringFormat: String
                // Above 1000 the value is divided by 1000 and shown with the km string, e.g. 2500
                // goes to the km branch; exactly 1000 still uses the meter string.
                if (distanceMeter > 1000) {
                    distanceStringFormat = activity.getString(R.string.bss_card_retailer_detail_storefinder_distance_km)
                    distanceStringFormat = java.lang.String.format(distanceStringFormat, java.lang.String.format(String(kilometerPattern((0x329af9fb xor 0x1e3b2898) + 48)).intern(), distanceMeter/1000))
                } else {
                    distanceStringFormat = activity.getString(R.string.bss_card_retailer_detail_storefinder_distance_m)
                    // toInt drops any fraction before the meter value is inserted into the string.
                    distanceStringFormat = java.lang.String.format(distanceStringFormat, distanceMeter.toInt().toString())
                }
                storeAddressString += distanceStringFormat
            }
            // The address view is looked up in onCreateViewHolder for every non-loading view type.
            itemHolder.retailerStoreAddress!!.text = storeAddressString
            // store name
            itemHolder.retailerStoreName!!.text = retailerStore?.name

            // load image
            val imageLoadOption: BssImageLoadingHelper.BssImageLoadOptions = BssImageLoadingHelper.BssImageLoadOptions(0f, false, true, null, null, false)
            val url: String? = retailerStore?.imageUrl
            if (url != null) {
                // The lambda passed last loads retailerLogoUrl into the same image view, so the
                // retailer logo can replace the store image.
                BssBase.getBssImageLoadingHelper().loadIntoImageView(itemHolder.retailerStoreImage!!, url, imageLoadOption, null as (() -> Unit)?, { BssBase.getBssImageLoadingHelper().loadIntoImageView(itemHolder.retailerStoreImage!!, retailerLogoUrl, imageLoadOption) })
            } else {
                // Stores without an image URL show the retailer logo directly.
                BssBase.getBssImageLoadingHelper().loadIntoImageView(itemHolder.retailerStoreImage!!, retailerLogoUrl, imageLoadOption)
            }
        }
    }
}
