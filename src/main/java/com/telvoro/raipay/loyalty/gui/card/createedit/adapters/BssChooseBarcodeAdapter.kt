/*
 * Shows barcode previews in a RecyclerView for the user to choose from, each row with the barcode
 * type's name and image. items and bitmaps are read by the same position, so bitmaps needs an
 * entry for every item. A tap reports the row's adapter position to the listener, which can look
 * the preview up with getItemAtPosition.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import at.calnoren.bssbase.data.entities.BssBarcodePreview
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for displaying barcodes to choose from.
 */
class BssChooseBarcodeAdapter(
    private val context: Context,
    private val items: List<BssBarcodePreview>,
    private val bitmaps: List<Bitmap?>
) : RecyclerView.Adapter<BssChooseBarcodeAdapter.ItemHolder>() {

    /**
     * Null until set, so taps do nothing until then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bss_cell_barcode, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val bssBarcode = items[position]
        // Throws if the preview has no type.
        holder.barcodeText.text = bssBarcode.type!!.displayName
        val barcodeBitmap = bitmaps[position]
        // The tinted generic barcode icon is set before the position's bitmap, which may be null,
        // is passed on.
        holder.barcodeImage.setImageDrawable(
            BssImageUtils.getTintedDrawable(
                context,
                R.drawable.bss_ic_barcode, R.color.tpmw_color_on_background_54
            )
        )
        holder.barcodeImage.setBitmapInOnMeasure(barcodeBitmap, ImageView.ScaleType.FIT_CENTER)

        holder.itemView.setOnClickListener {
            // The position is read when tapped, not at bind; it can be RecyclerView.NO_POSITION if
            // the row is being removed.
            onItemClickListener?.onItemClick(holder.getAbsoluteAdapterPosition())
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the item at this position.
     *
     * @param position Index of item.
     * @return Item at position.
     * @throws IndexOutOfBoundsException if [position] is out of range.
     */
    fun getItemAtPosition(position: Int): BssBarcodePreview {

        return items[position]
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes a missing view id in bss_cell_barcode fail when the holder is created.
         */
        val barcodeText: TextView = itemView.findViewById<TextView>(R.id.bss_cell_barcode_label)!!
        val barcodeImage: BssLoadableImageView = itemView.findViewById<BssLoadableImageView>(R.id.bss_cell_barcode_image)!!
    }
}
