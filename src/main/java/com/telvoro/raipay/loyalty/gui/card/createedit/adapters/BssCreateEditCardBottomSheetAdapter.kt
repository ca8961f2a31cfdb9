/*
 * Shows a tappable list of rows, each built from a string resource id and an image resource id,
 * and passes each tap to one optional listener. onCreateViewHolder inflates the row layout and
 * gives every holder a reference back to this adapter. bind fills the row's text and image. The
 * holder's click handler reads the adapter's listener only when a tap happens, so the listener can
 * be set or swapped after rows exist. setList only replaces the list reference and sends no change
 * notification itself.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvoro.raipay.loyalty.R

class BssCreateEditCardBottomSheetAdapter(private var list: List<BottomSheetListItem>?) :
    RecyclerView.Adapter<BssCreateEditCardBottomSheetAdapter.ItemHolder>() {

    /**
     * Read on each click rather than stored in the holders; while it is null, taps do nothing.
     */
    internal var onItemClickListener: OnItemClickListener? = null

    class ItemHolder(itemView: View, private val adapter: BssCreateEditCardBottomSheetAdapter) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val imageView: ImageView =
            itemView.findViewById<View>(R.id.bss_bottomsheet_row_image) as ImageView
        private val textView: TextView =
            itemView.findViewById<View>(R.id.bss_bottomsheet_row_name) as TextView

        init {
            itemView.setOnClickListener(this)
        }

        internal fun bind(item: BottomSheetListItem) {
            textView.setText(item.stringRes)
            imageView.setImageResource(item.imgRes)
        }

        override fun onClick(v: View) {
            // adapterPosition is the holder's current adapter position, and it can be
            // RecyclerView.NO_POSITION (-1) if the item was removed before layout updated.
            adapter.onItemClickListener?.onItemClick(this, adapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.bss_bottom_sheet_row,
            parent,
            false
        )
        return ItemHolder(v, this)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The list must be non-null by the time RecyclerView binds or asks for the count, because
        // both use !!.
        val item: BottomSheetListItem = list!![position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Both values are Android resource ids that are passed to setText and setImageResource, not
     * literal text or drawables.
     */
    class BottomSheetListItem(var stringRes: Int, internal var imgRes: Int)

    fun setList(newList: List<BottomSheetListItem>) {
        this.list = newList
    }

    interface OnItemClickListener {
        fun onItemClick(item: ItemHolder?, position: Int)
    }
}
