package com.telvoro.raipay.loyalty.gui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import at.calnoren.bssbase.BssBase
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.databinding.BssCellSearchSuggestionBinding
import com.telvoro.raipay.loyalty.databinding.BssCellSearchSuggestionEmptyBinding
import com.telvoro.raipay.loyalty.utils.BssKeyboardUtil

/**
 * The card search's suggestions: the cards opened from earlier searches (stored card ids, most
 * recent first); a tap hands the card id to the listener.
 */
class BssSearchSuggestionView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private val child = LinearLayout(context)
    private var listener: ((id: String) -> Unit)? = null

    init {
        background = ColorDrawable(ContextCompat.getColor(context, R.color.tpmw_color_background))
        child.orientation = LinearLayout.VERTICAL
        addView(child)
    }

    fun setListener(listener: (id: String) -> Unit) {
        this.listener = listener
    }

    /** Stores the card as the newest suggestion. */
    fun addSuggestion(cardId: String) {
        BssRaiPaySharedPreferences.instance.addSearchSuggestions(cardId)
    }

    /** Rebuilds the list from the stored suggestions; ids of cards no longer stored are skipped. */
    fun updateSuggestions() {
        child.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val cards = BssRaiPaySharedPreferences.instance.searchSuggestions
            .mapNotNull { BssBase.getBssDatabase().getCard(it) }
        if (cards.isEmpty()) {
            child.addView(BssCellSearchSuggestionEmptyBinding.inflate(inflater).root)
            return
        }
        for (card in cards) {
            val binding = BssCellSearchSuggestionBinding.inflate(inflater)
            binding.bssCellSearchSuggestionText.text = card.displayName
            binding.root.setOnClickListener {
                BssKeyboardUtil.hideKeyboard(context as? Activity)
                listener?.invoke(card.id!!)
            }
            child.addView(binding.root)
        }
    }
}
