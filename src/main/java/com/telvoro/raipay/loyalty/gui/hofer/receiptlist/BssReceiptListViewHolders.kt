/*
 * Binds the items of a receipt list to RecyclerView rows. Each nested holder takes a
 * BssItemContainer and fills its own layout from the container's objectToDisplay. A shared
 * abstract parent requires initViewHolder(context, container) and supplies two date helpers that
 * read a Date through a Calendar in the default time zone and locale. The receipt row casts the
 * object to BssReceipt, builds header, description and sum texts, and styles itself by receipt
 * status. Only found receipts get a favourite tap, which is reported through the row's
 * OnClickListener; the other holders show a string or nothing.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStatus
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssCellLoadingBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptAddBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptFavouriteEmptyBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptPlaceholderBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptTopCellBinding
import com.telvoro.raipay.loyalty.databinding.BssListSectionheaderBinding
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.utils.BssMoneyUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no state of its own and only groups the holder classes used by the receipt list.
 */
class BssReceiptListViewHolders {

    /**
     * Common base type for the holders below, so that each of them is bound through the same
     * initViewHolder call.
     */
    abstract class ViewHolderParent(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Receives the row's container on every bind. Each implementation decides how to read
         * objectToDisplay, and some ignore it entirely.
         */
        abstract fun initViewHolder(context: Context, container: BssItemContainer)

        /**
         * Builds the day of month, a separator character and the month number, formatting both
         * numbers with the same format string.
         */
        protected fun getDateString(date: Date): String {

            val sb = StringBuilder()

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time

            // The strings below are assembled from XOR-encoded characters.
            val formatChars = CharArray(4)
            formatChars[1] = (0x2dff xor 0x2dcf).toChar()
            formatChars[0] = (formatChars[1].code xor 0x15).toChar()
            formatChars[2] = (formatChars[1].code xor 2).toChar()
            formatChars[3] = (formatChars[2].code xor 0x56).toChar()
            val numberFormat = String(formatChars).intern()

            sb.append(String.format(numberFormat, calendar.get(Calendar.DAY_OF_MONTH)))

            sb.append(String(charArrayOf((0x1697 xor 0x16b9).toChar())).intern())

            // Calendar.MONTH is zero-based, so one is added before formatting; for example, March
            // is stored as 2 and shown as 3.
            sb.append(String.format(numberFormat, calendar.get(Calendar.MONTH) + 1))

            return sb.toString()
        }

        /**
         * Returns the long weekday name in the default locale. The !! throws if getDisplayName
         * returns null.
         */
        protected fun getDayOfWeekString(date: Date): String {

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())!!
        }
    }

    class ViewHolderReceipt(
        view: View,
        private val onClickListener: ViewHolderReceipt.OnClickListener
    ) : ViewHolderParent(view) {

        /**
         * Only taps on the favourite icon are reported, and only for rows bound with a FOUND
         * receipt.
         */
        interface OnClickListener {

            fun onFavouriteButtonClick(item: BssItemContainer)
        }

        /**
         * Each view is looked up once per holder. If the inflated layout lacks an id, the !!
         * throws while the holder is being constructed.
         */
        private val tvHeader: TextView = view.findViewById<TextView>(R.id.bss_cell_receipt_text_view_header)!!
        private val tvDesc: TextView = view.findViewById<TextView>(R.id.bss_cell_receipt_text_view_desc)!!
        private val tvSum: TextView = view.findViewById<TextView>(R.id.bss_top_cell_receipt_text_view)!!
        private val imgIcon: ImageView = view.findViewById<ImageView>(R.id.bss_cell_receipt_img_left)!!

        override fun initViewHolder(context: Context, container: BssItemContainer) {
            val objectToDisplay = container.objectToDisplay
            // Throws ClassCastException if the container holds anything other than a BssReceipt.
            val receipt = objectToDisplay as BssReceipt

            // The strings below are assembled from XOR-encoded characters.
            val separator = String(charArrayOf((0xf6c xor 0xf4c).toChar())).intern()
            // The header is the weekday, the shared separator, the day and month, and a trailing
            // character. It requires a non-null creationDate, because !! throws otherwise.
            val headerText = getDayOfWeekString(receipt.creationDate!!) + separator + getDateString(receipt.creationDate!!) +
                String(charArrayOf((0xffffa200.toInt() xor 0xffffa22e.toInt()).toChar())).intern()
            tvHeader.text = headerText

            val patternChars = CharArray(5)
            patternChars[2] = (0xffffd824.toInt() xor 0xffffd81e.toInt()).toChar()
            patternChars[3] = (patternChars[2].code xor 0x57).toChar()
            patternChars[1] = (patternChars[3].code xor 0x25).toChar()
            patternChars[4] = (patternChars[1].code xor 0x25).toChar()
            patternChars[0] = (patternChars[3].code xor 0x25).toChar()
            // The description starts with the creation date formatted with a fixed pattern in the
            // default locale.
            var descriptionText = SimpleDateFormat(String(patternChars).intern(), Locale.getDefault())
                .format(receipt.creationDate ?: Date())
            val creationAddress = receipt.creationAddress
            // Street and city are appended, each behind its own separator, only when the receipt
            // has a creation address.
            if (creationAddress != null) {
                val streetAddress = creationAddress.streetAddress
                val city = creationAddress.city
                val addressSeparatorChars = CharArray(2)
                addressSeparatorChars[1] = (0xffff9751.toInt() xor 0xffff9771.toInt()).toChar()
                addressSeparatorChars[0] = (addressSeparatorChars[1].code xor 0xc).toChar()
                descriptionText = descriptionText + String(charArrayOf((0x7685 xor 0x467e).toChar())).intern() +
                    streetAddress + String(addressSeparatorChars).intern() + city
            }

            tvDesc.text = descriptionText

            // The sum is the money string of totalPrice, then the same separator used in the
            // header, then the currency.
            val sumText = BssMoneyUtils.convertToMoneyString(receipt.totalPrice) + separator + receipt.currency
            tvSum.text = sumText

            // Rows are recycled, so each branch resets the listener, icon, alpha and colours. A
            // status other than PENDING or FOUND changes none of them, and the row keeps whatever
            // its previous binding set.
            if (receipt.status == BssReceiptStatus.PENDING) {

                // Clears any favourite click left over from an earlier FOUND binding of this
                // recycled view.
                imgIcon.setOnClickListener(null)
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bss_ic_timelapse))
                imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.tpmw_color_on_background_54))
                imgIcon.alpha = 0.54f

                tvHeader.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_54))
                tvDesc.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_38))
                tvSum.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_38))
            } else if (receipt.status == BssReceiptStatus.FOUND) {

                // favorite must be non-null for FOUND receipts, because !! throws otherwise.
                setFavorite(context, receipt.favorite!!)
                // The callback receives a new container that wraps the receipt, not the container
                // passed to this bind.
                imgIcon.setOnClickListener { onClickListener.onFavouriteButtonClick(BssItemContainer(receipt)) }

                // Restores full opacity, which a previous PENDING binding may have lowered to
                // 0.54.
                imgIcon.alpha = 1.0f
                tvHeader.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_87))
                tvDesc.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_54))
                tvSum.setTextColor(ContextCompat.getColor(context, R.color.tpmw_color_on_background_87))
            }
        }

        /**
         * Picks the filled or the outline drawable from the flag and applies the same tint in both
         * cases. Alpha is left to the caller.
         */
        private fun setFavorite(context: Context, isFavorite: Boolean) {

            if (isFavorite) {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bss_ic_favourite_receipts_transparent))
            } else {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bss_ic_star_outline))
            }

            imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.bss_turquoise_blue))
        }
    }

    /**
     * Shows its layout as inflated and binds no data.
     */
    class ViewHolderPlaceholder(view: BssCellReceiptPlaceholderBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {

        }
    }

    /**
     * Sets the text only when the object is a String. Any other value leaves the text from the
     * layout or from the previous binding.
     */
    class ViewHolderEmptyCell(val view: BssCellReceiptFavouriteEmptyBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {
            val objectToDisplay = container.objectToDisplay
            if (objectToDisplay is String) {

                view.bssCellReceiptFavouriteEmptyText.text = objectToDisplay
            }
        }
    }

    /**
     * Displays the loading layout without reading the container.
     */
    class ViewHolderLoadingCell(view: BssCellLoadingBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {

        }
    }

    /**
     * A null or non-string object becomes an empty title. Both the title and the header view are
     * forced visible on every bind.
     */
    class ViewHolderHeader(val view: BssListSectionheaderBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {
            val bssListSectionheaderTitle = view.bssListSectionheaderTitle

            var sectionTitle = container.objectToDisplay as? String
            if (sectionTitle == null) {
                sectionTitle = ""
            }
            bssListSectionheaderTitle.text = sectionTitle
            bssListSectionheaderTitle.visibility = View.VISIBLE

            view.bssListSectionheader.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the add layout unchanged; nothing from the container is used.
     */
    class ViewHolderAddCell(view: BssCellReceiptAddBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {

        }
    }

    /**
     * Shows the object when it is a String and an empty text otherwise, so a recycled row never
     * keeps an old value.
     */
    class ViewHolderTopCell(val view: BssCellReceiptTopCellBinding) : ViewHolderParent(view.root) {

        override fun initViewHolder(context: Context, container: BssItemContainer) {
            val objectToDisplay = container.objectToDisplay
            view.bssTopCellReceiptTextView.text = objectToDisplay as? String ?: ""
        }
    }
}
