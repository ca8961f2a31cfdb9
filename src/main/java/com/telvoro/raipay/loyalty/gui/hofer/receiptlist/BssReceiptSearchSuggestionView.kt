/*
 * Shows receipt search suggestions as a vertical list inside a scroll view, or a single hint row
 * when there are none. Each query change goes through queryTextChanged, which cancels pending work
 * and, for queries of three or more characters, schedules a SearchTask on a Timer 500 ms later.
 * The task loads suggestions for the activity's card id and hands them to updateSuggestions, which
 * rebuilds every row. Timer, timerCancelled and searchTask are the state shared between these
 * steps, and hiding or detaching the view stops the timer.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptSearchSuggestionBinding
import com.telvoro.raipay.loyalty.databinding.BssCellReceiptSearchSuggestionEmptyBinding
import com.telvoro.raipay.loyalty.utils.BssHoferUtils
import com.telvoro.raipay.loyalty.utils.BssKeyboardUtil
import androidx.core.content.ContextCompat
import java.util.Timer
import java.util.TimerTask

class BssReceiptSearchSuggestionView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    /**
     * A ScrollView may host only one direct child, so every row is added to this container.
     */
    private val child: LinearLayout

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        background = ColorDrawable(ContextCompat.getColor(context, R.color.tpmw_color_background))

        child = LinearLayout(context)
        child.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        child.orientation = LinearLayout.VERTICAL
        child.background = ColorDrawable(ContextCompat.getColor(context, R.color.tpmw_color_background))
        // Returning false leaves the touch unconsumed, so scrolling still works while an open
        // keyboard is dismissed.
        setOnTouchListener(
            OnTouchListener { _, _ ->
                BssKeyboardUtil.hideKeyboard(context as? Activity)
                false
            }
        )

        addView(child)
    }

    enum class SuggestionViewState {
        EMPTY,
        NOTHING_FOUND
    }

    private class SearchTask(val activity: BssReceiptListActivity,
                     val searchSuggestionView: BssReceiptSearchSuggestionView,
                     val searchString: String): TimerTask() {

        /**
         * Runs on the Timer's background thread, and only if no newer query cancelled the task
         * within the delay.
         */
        override fun run() {
            val lifecycle = activity.lifecycle
            // The activity's card and its id must be set by the time a search fires, and the id is
            // passed as the location id.
            val card = activity.card!!
            val locationId = card.id!!

            BssLoadingHelper.loadSuggestions(lifecycle, locationId, searchString, {
                // Null entries are dropped, and NOTHING_FOUND only takes effect when the resulting
                // list is null or empty, showing the nothing-found hint.
                searchSuggestionView.updateSuggestions(suggestions = it?.filterNotNull(), state = SuggestionViewState.NOTHING_FOUND)
            }, {
                // On failure the exception goes to the shared handler, and the rows shown stay as
                // they were.
                BssHoferUtils.handleHoferException(it, activity)
            })
        }
    }

    private var timer = Timer()
    /**
     * Tells queryTextChanged that the current timer is unusable and must be replaced before
     * scheduling.
     */
    private var timerCancelled = false
    private var searchTask: SearchTask? = null

    var suggestionClickListener: ((searchString: String) -> Unit)? = null

    fun showSuggestionView(state: SuggestionViewState) {
        updateSuggestions(state = state)
    }

    fun hideSuggestionView() {
        visibility = View.GONE
        stopSuggestions()
    }

    /**
     * Clears and rebuilds all rows on each call, and the defaults produce the search-for-receipt
     * hint.
     */
    private fun updateSuggestions(suggestions: List<String>? = null, state: SuggestionViewState = SuggestionViewState.EMPTY) {
        visibility = View.VISIBLE
        child.removeAllViews()
        if (suggestions == null || suggestions.isEmpty()) {
            val binding = BssCellReceiptSearchSuggestionEmptyBinding.inflate(LayoutInflater.from(context))
            when (state) {
                SuggestionViewState.EMPTY -> binding.bssCellReceiptSearchSuggestionEmptyText.text = resources.getString(R.string.bss_receipt_search_for_receipt_hint)
                SuggestionViewState.NOTHING_FOUND -> binding.bssCellReceiptSearchSuggestionEmptyText.text = resources.getString(R.string.bss_receipt_search_nothing_found_hint)
            }
            child.addView(binding.root)

        } else {
            (suggestions as ArrayList<String>).forEach { suggestion ->
                val binding = BssCellReceiptSearchSuggestionBinding.inflate(LayoutInflater.from(context))
                binding.bssCellReceiptSearchSuggestionText.text = suggestion

                // Each row captures its own suggestion text for the click callback, and taps do
                // nothing while no listener is set.
                binding.root.setOnClickListener { suggestionClickListener?.invoke(suggestion) }
                binding.root.setOnTouchListener(
                    OnTouchListener { _, _ ->
                        BssKeyboardUtil.hideKeyboard(context as? Activity)
                        false
                    }
                )
                child.addView(binding.root)
            }
        }
    }

    fun stopSuggestions() {
        timer.cancel()
        timer.purge()
        // A cancelled Timer rejects any further schedule call, so a fresh one replaces it when the
        // next search is scheduled.
        timerCancelled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSuggestions()
    }

    fun queryTextChanged(activity: BssReceiptListActivity, searchString: String?) {
        // Because this sets timerCancelled, every search scheduled below gets a fresh Timer.
        stopSuggestions()

        searchTask?.cancel()

        // For one or two characters neither branch runs, so pending work is cancelled and the
        // current rows stay. For example, "mi" schedules nothing, and "mil" schedules a search.
        // Typing "milk" within 500 ms cancels that search and schedules its own.
        if (TextUtils.isEmpty(searchString)) {
            // An empty query shows the hint immediately, without loading.
            updateSuggestions()
        } else if (searchString!!.length >= 3) {
            // Search is started only after 500 ms without further input
            val task = SearchTask(activity, this, searchString)
            searchTask = task
            if (timerCancelled) {
                timer = Timer()
                timerCancelled = false
            }
            timer.schedule(task, 500L)
        }
    }
}
