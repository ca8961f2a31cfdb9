/*
 * Base view holder for card type rows. Subclasses look up their child views into the nullable
 * fields, then pass texts through setTextToTextView. That helper hides a view whose text is null;
 * otherwise it shows the view with each case-insensitive match of the search text coloured and
 * bolded. Height reporting is separate: a listener registered with setOnHeightListener receives
 * the item height once getHeight has posted a read to the view's queue.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface OnHeightListener {
        fun onHeightMeasured(height: Int)
    }

    internal var listSectionHeader: LinearLayout? = null
    internal var listSectionHeaderTitle: TextView? = null
    internal var endlessAdapter: LinearLayout? = null
    
    internal var cellCardType: View? = null
    internal var retailerName: TextView? = null
    internal var cardImage: BssLoadableImageView? = null
    internal var cardName: TextView? = null
    internal var placeholder: View? = null

    private var listenerHeight: OnHeightListener? = null

    /**
     * A null target view leaves everything untouched; a null text hides the view with GONE, so it
     * takes no space in the row.
     */
    internal fun setTextToTextView(text: String?, searchText: String, textView: TextView?) {
        if (textView == null) return

        if (text == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            setCardText(text, searchText, textView)
        }
    }

    private fun setCardText(text: String, searchText: String, textView: TextView) {
        // An empty search string would match at every index, so the text is set plainly instead.
        if (searchText.isEmpty()) {
            textView.text = text
            return
        }

        val ssb = SpannableStringBuilder(text)
        val searchTextLower = searchText.lowercase()
        val textLower = text.lowercase()

        // Highlight every occurrence of the search text, case-insensitively
        var index = textLower.indexOf(searchTextLower, 0)
        // The search resumes one character after each match start, so overlapping matches are all
        // found: "aa" in "Baaa" matches at 1 and 2, giving overlapping spans.
        while (index != -1) {
            val endIndex = index + searchText.length

            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.tpmw_color_on_background)),
                index,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = textLower.indexOf(searchTextLower, index + 1)
        }

        textView.text = ssb
    }

    fun setOnHeightListener(listenerHeight: OnHeightListener) {
        this.listenerHeight = listenerHeight
    }

    fun getHeight() {
        // The read runs in a posted runnable rather than directly, so the current layout pass can
        // finish first; a view not yet laid out reports height 0, and with no listener nothing is
        // reported.
        itemView.post {
            val height = itemView.height
            listenerHeight?.onHeightMeasured(height)
        }
    }
}
