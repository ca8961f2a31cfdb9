/*
 * Shows retailer card types in a two-column grid that loads page by page as the user scrolls, and
 * hands a tapped card to subclass hooks. onCreate restores the requestable filter and search text
 * from saved state and builds the grid layout manager. onCreateView then wires the empty-state
 * layout, the list and swipe-to-refresh, picks a page size from the connection and calls
 * getCardtypes. getCardtypes builds a fresh adapter with the current filters on every reload,
 * which happens on first display, on refresh and on new search text. Taps pass a 500 ms guard
 * before reaching registerCard or createCard, and the companion holds the bundle keys and an
 * intent builder.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardTypePreview

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssOnScrollListener
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssAddCardGridLayoutManager
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssCardtypeEndlessAdapter
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssCardtypeParentAdapter
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

/**
 * Subclasses decide what a tap and an empty result do by overriding createCard, registerCard and
 * showNothingFound; the base versions do nothing.
 */
abstract class BssAddCardParentFragment : Fragment() {

    companion object {
        /**
         * All three strings are computed once in the init block below, so the save and restore
         * paths always use identical keys.
         */
        protected val TAG: String
        private val SAVED_ONLY_REQUESTABLE: String
        private val SAVED_SEARCH_REQUEST: String

        /**
         * Lives in the companion, so every instance of every subclass shares this one flag; the
         * posted refresh runnable reads whatever value was written last.
         */
        protected var isAdapterLoadingItems: Boolean = false

        // The keys are assembled character by character at runtime.
        init {
            val tagChars = CharArray(18)
            // These literals exceed the Int range, so the XOR is done on Long values and toInt
            // keeps the low 32 bits before the conversion to Char.
            tagChars[10] = (0xffffd3b6 xor 0xffffd3f0).toInt().toChar()
            tagChars[4] = (tagChars[10].code xor 0x22).toChar()
            tagChars[15] = (tagChars[10].code xor 0x23).toChar()
            tagChars[9] = (tagChars[15].code xor 1).toChar()
            tagChars[8] = (tagChars[15].code xor 0x17).toChar()
            tagChars[5] = (tagChars[9].code xor 0).toChar()
            tagChars[1] = (tagChars[4].code xor 0x17).toChar()
            tagChars[13] = (tagChars[4].code xor 3).toChar()
            tagChars[2] = (tagChars[13].code xor 0x14).toChar()
            tagChars[0] = (tagChars[1].code xor 0x31).toChar()
            tagChars[7] = (tagChars[8].code xor 0x13).toChar()
            tagChars[6] = (tagChars[5].code xor 0x27).toChar()
            tagChars[16] = (tagChars[0].code xor 0x2c).toChar()
            tagChars[3] = (tagChars[2].code xor 0x32).toChar()
            tagChars[14] = (tagChars[0].code xor 0x2f).toChar()
            tagChars[12] = (tagChars[6].code xor 0x22).toChar()
            tagChars[17] = (tagChars[7].code xor 0x15).toChar()
            tagChars[11] = (tagChars[3].code xor 0x33).toChar()
            TAG = String(tagChars).intern()

            // Built the same way as the tag: each step reads only slots already filled above it.
            val onlyRequestableChars = CharArray(22)
            onlyRequestableChars[10] = (0x6018 xor 0x6047).toChar()
            onlyRequestableChars[13] = (onlyRequestableChars[10].code xor 0xe).toChar()
            onlyRequestableChars[6] = (onlyRequestableChars[13].code xor 0x1e).toChar()
            onlyRequestableChars[16] = (onlyRequestableChars[6].code xor 0x1c).toChar()
            onlyRequestableChars[12] = (onlyRequestableChars[6].code xor 0xa).toChar()
            onlyRequestableChars[7] = (onlyRequestableChars[13].code xor 0x1f).toChar()
            onlyRequestableChars[5] = (onlyRequestableChars[13].code xor 0xe).toChar()
            onlyRequestableChars[17] = (onlyRequestableChars[12].code xor 0x11).toChar()
            onlyRequestableChars[14] = (onlyRequestableChars[6].code xor 0x1a).toChar()
            onlyRequestableChars[20] = (onlyRequestableChars[10].code xor 0x13).toChar()
            onlyRequestableChars[2] = (onlyRequestableChars[5].code xor 9).toChar()
            onlyRequestableChars[18] = (onlyRequestableChars[16].code xor 0x12).toChar()
            onlyRequestableChars[11] = (onlyRequestableChars[12].code xor 0x17).toChar()
            onlyRequestableChars[9] = (onlyRequestableChars[11].code xor 0xb).toChar()
            onlyRequestableChars[21] = (onlyRequestableChars[10].code xor 0x1a).toChar()
            onlyRequestableChars[8] = (onlyRequestableChars[20].code xor 0).toChar()
            onlyRequestableChars[3] = (onlyRequestableChars[12].code xor 0).toChar()
            onlyRequestableChars[1] = (onlyRequestableChars[9].code xor 0x18).toChar()
            onlyRequestableChars[15] = (onlyRequestableChars[12].code xor 0).toChar()
            onlyRequestableChars[0] = (onlyRequestableChars[16].code xor 0).toChar()
            onlyRequestableChars[4] = (onlyRequestableChars[21].code xor 1).toChar()
            onlyRequestableChars[19] = (onlyRequestableChars[17].code xor 0x16).toChar()
            SAVED_ONLY_REQUESTABLE = String(onlyRequestableChars).intern()

            // Same chained construction; reordering any line would change the resulting key.
            val searchRequestChars = CharArray(20)
            searchRequestChars[18] = (0x2d2 xor 0x281).toChar()
            searchRequestChars[5] = (searchRequestChars[18].code xor 0xc).toChar()
            searchRequestChars[6] = (searchRequestChars[18].code xor 0).toChar()
            searchRequestChars[0] = (searchRequestChars[18].code xor 0).toChar()
            searchRequestChars[2] = (searchRequestChars[18].code xor 5).toChar()
            searchRequestChars[13] = (searchRequestChars[0].code xor 1).toChar()
            searchRequestChars[16] = (searchRequestChars[5].code xor 0xa).toChar()
            searchRequestChars[1] = (searchRequestChars[6].code xor 0x12).toChar()
            searchRequestChars[15] = (searchRequestChars[16].code xor 4).toChar()
            searchRequestChars[17] = (searchRequestChars[6].code xor 0x16).toChar()
            searchRequestChars[12] = (searchRequestChars[17].code xor 0x1a).toChar()
            searchRequestChars[14] = (searchRequestChars[15].code xor 0x14).toChar()
            searchRequestChars[19] = (searchRequestChars[2].code xor 2).toChar()
            searchRequestChars[4] = (searchRequestChars[17].code xor 1).toChar()
            searchRequestChars[11] = (searchRequestChars[1].code xor 9).toChar()
            searchRequestChars[8] = (searchRequestChars[19].code xor 0x15).toChar()
            searchRequestChars[3] = (searchRequestChars[19].code xor 0x11).toChar()
            searchRequestChars[9] = (searchRequestChars[15].code xor 3).toChar()
            searchRequestChars[7] = (searchRequestChars[9].code xor 0x17).toChar()
            searchRequestChars[10] = (searchRequestChars[17].code xor 6).toChar()
            SAVED_SEARCH_REQUEST = String(searchRequestChars).intern()
        }

        /**
         * Builds an explicit intent for cls carrying three extras: the card type preview under a
         * key built at runtime, the card under BaseEditCardActivity.CARD, and a false boolean
         * under a second runtime-built key. The intent is returned, not started. JvmStatic lets
         * Java callers use it as a static method.
         */
        @JvmStatic
        fun <T : Any> prepareIntentForActivity(card: BssCard, cardTypePreview: BssCardTypePreview, cls: Class<T>, activity: Activity): Intent {
            val i = Intent(activity, cls)

            val cardTypeKeyChars = CharArray(17)
            cardTypeKeyChars[10] = (0x7046 xor 0x7016).toChar()
            cardTypeKeyChars[3] = (cardTypeKeyChars[10].code xor 0x14).toChar()
            cardTypeKeyChars[9] = (cardTypeKeyChars[10].code xor 0xf).toChar()
            cardTypeKeyChars[11] = (cardTypeKeyChars[3].code xor 0x16).toChar()
            cardTypeKeyChars[5] = (cardTypeKeyChars[10].code xor 4).toChar()
            cardTypeKeyChars[2] = (cardTypeKeyChars[3].code xor 0x16).toChar()
            cardTypeKeyChars[1] = (cardTypeKeyChars[9].code xor 0x1e).toChar()
            cardTypeKeyChars[12] = (cardTypeKeyChars[11].code xor 0x17).toChar()
            cardTypeKeyChars[0] = (cardTypeKeyChars[3].code xor 7).toChar()
            cardTypeKeyChars[6] = (cardTypeKeyChars[1].code xor 0x18).toChar()
            cardTypeKeyChars[4] = (cardTypeKeyChars[3].code xor 0x1b).toChar()
            cardTypeKeyChars[7] = (cardTypeKeyChars[10].code xor 0).toChar()
            cardTypeKeyChars[16] = (cardTypeKeyChars[3].code xor 0x13).toChar()
            cardTypeKeyChars[8] = (cardTypeKeyChars[16].code xor 0x12).toChar()
            cardTypeKeyChars[15] = (cardTypeKeyChars[9].code xor 0x1a).toChar()
            cardTypeKeyChars[14] = (cardTypeKeyChars[5].code xor 0x1d).toChar()
            cardTypeKeyChars[13] = (cardTypeKeyChars[0].code xor 0x15).toChar()
            // The cast selects the Serializable overload of putExtra, and it throws
            // ClassCastException if the preview object does not implement Serializable; the same
            // holds for the card below.
            i.putExtra(String(cardTypeKeyChars).intern(), cardTypePreview as Serializable)

            i.putExtra(BaseEditCardActivity.CARD, card as Serializable)

            val flagKeyChars = CharArray(9)
            flagKeyChars[7] = (0x7de1 xor 0x7d8f).toChar()
            flagKeyChars[6] = (flagKeyChars[7].code xor 7).toChar()
            flagKeyChars[3] = (flagKeyChars[6].code xor 0xd).toChar()
            flagKeyChars[2] = (flagKeyChars[7].code xor 0x2b).toChar()
            flagKeyChars[1] = (flagKeyChars[3].code xor 0x17).toChar()
            flagKeyChars[0] = (flagKeyChars[2].code xor 0x2c).toChar()
            flagKeyChars[5] = (flagKeyChars[6].code xor 0x1d).toChar()
            flagKeyChars[4] = (flagKeyChars[7].code xor 7).toChar()
            flagKeyChars[8] = (flagKeyChars[5].code xor 0x13).toChar()
            i.putExtra(String(flagKeyChars).intern(), false)
            // Any loading popup on the activity is closed here, before the caller starts the
            // returned intent.
            BssAlertDialogUtils.dismissLoadingPopup(activity)
            return i
        }
    }

    protected lateinit var mCardTypeList: RecyclerView
    /**
     * Replaced by getCardtypes on every reload; the loading listener compares against this field
     * to ignore events from earlier adapters.
     */
    protected var mCardtypeListAdapter: BssCardtypeEndlessAdapter? = null
    protected lateinit var mLayoutManager: BssAddCardGridLayoutManager
    protected lateinit var mRefreshLayout: SwipeRefreshLayout
    protected lateinit var layoutNoCardsFound: LinearLayout
    /**
     * Restored from saved state and handed to each new adapter as its requestable filter.
     */
    protected var mShowOnlyRequestable: Boolean = false
    /**
     * Defaults to 10; checkInternetConnectionAndSetPagingSize sets 30 or 10 when online and leaves
     * the current value when offline.
     */
    protected var mPageSize: Int = 10
    protected var mOnScrollListener: BssOnScrollListener? = null
    protected var isOpenCardClicked = false
    /**
     * TimerTask bodies run on this Timer's own background thread, so the click guard is cleared
     * off the main thread.
     */
    protected var mDoubleClickTimer = Timer()
    /**
     * Nullable because Bundle.getString returns null when the key is missing from a restored
     * state.
     */
    protected var mSearchString: String? = ""

    /**
     * Example: a tap at 0 ms sets the guard and opens the card, a tap at 300 ms returns early, and
     * a tap at 600 ms is handled again because the task cleared the guard at 500 ms.
     */
    protected var mItemClickListener: BssCardtypeParentAdapter.OnItemClickListener = object : BssCardtypeParentAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, isRequestable: Boolean) {
            if (isOpenCardClicked)
                return

            // Ignore further clicks for 500 ms
            isOpenCardClicked = true
            mDoubleClickTimer.schedule(object : TimerTask() {
                override fun run() {
                    isOpenCardClicked = false
                }
            }, 500)
            // The adapter reports per item whether it is requestable, and that choice sends it to
            // registerCard or createCard.
            if (isRequestable)
                registerCard(position)
            else
                createCard(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved filter and search text are restored first, so the first getCardtypes call in
        // onCreateView uses them.
        getRequestableFlagFromBundle(savedInstanceState)
        setupGridLayout()
    }

    /**
     * Needs mLayoutManager from onCreate, because setupCardTypeList attaches it and the scroll
     * listener is built on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.bss_fragment_add_card, container, false)

        setupLayoutCardsNotFound(v)
        setupCardTypeList(v)
        setupRefreshLayout(v)

        // When offline the list is still built and a load is started, but the refresh spinner is
        // not driven by its loading events.
        val showLoading = checkInternetConnectionAndSetPagingSize()
        if (showLoading)
            getCardtypes(mSearchString, true)
        else
            getCardtypes(mSearchString, false)

        return v
    }

    /**
     * The text is kept even while detached, so the next onCreateView searches with it; a reload
     * runs only when attached because getCardtypes needs the activity and the views.
     */
    fun receiveSearchText(text: String) {
        mSearchString = text
        if (isAdded)
            getCardtypes(text, true)
    }

    /**
     * Only resets the field; the list keeps its current results until the next getCardtypes call.
     */
    fun clearSearchString() {
        mSearchString = ""
    }

    /**
     * A null bundle means a first creation, so the defaults stay in place.
     */
    private fun getRequestableFlagFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            mShowOnlyRequestable = bundle.getBoolean(SAVED_ONLY_REQUESTABLE)
            mSearchString = bundle.getString(SAVED_SEARCH_REQUEST)
        }
    }

    protected fun setupGridLayout() {
        mLayoutManager = BssAddCardGridLayoutManager(requireContext(), 2)
        // Popular cards take one column, every other row spans both
        mLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example with numberOfPopularCards = 4: positions 1 to 4 take one column each,
                // two per row, while position 0 and positions from 5 on span the full width. The
                // adapter must already be set when the list asks for spans, and getCardtypes sets
                // it before attaching it.
                if (position > 0 && position <= mCardtypeListAdapter!!.numberOfPopularCards) {
                    return 1
                } else {
                    return 2
                }
            }
        })
    }

    /**
     * Returns true only with a connection; a fast connection gives 30 items per page, any other
     * gives 10.
     */
    private fun checkInternetConnectionAndSetPagingSize(): Boolean {
        if (WebserviceHandler.hasInternetConnection(requireActivity())) {
            mPageSize = if (BssBase.getBssConnectivityUtils().isConnectedFast(requireActivity().applicationContext)) 30 else 10
            return true
        }
        return false
    }

    protected fun setupLayoutCardsNotFound(view: View) {
        // The non-null assertion requires the inflated layout to contain this id.
        layoutNoCardsFound = view.findViewById(R.id.bss_fragment_add_card_layout_no_card_found)!!
    }

    protected fun setupCardTypeList(view: View) {
        mCardTypeList = view.findViewById(R.id.bss_fragment_add_card_cardtype_list)!!
        mCardTypeList.setItemViewCacheSize(20)
        mCardTypeList.isDrawingCacheEnabled = true
        mCardTypeList.layoutManager = mLayoutManager
        mCardTypeList.requestLayout()

        // The first page is requested with loadItems(true) in getCardtypes; each later page
        // requested while scrolling uses loadItems(false).
        mOnScrollListener = object : BssOnScrollListener(mLayoutManager) {
            override fun onLoadMore() {
                mCardtypeListAdapter!!.loadItems(false)
            }
        }
        mCardTypeList.addOnScrollListener(mOnScrollListener!!)

        // The cast throws if the host is not a BssBaseActivity. Returning false from the touch
        // listener lets the RecyclerView still handle the touch for scrolling.
        val activity = this.activity as BssBaseActivity?
        mCardTypeList.setOnTouchListener { v, event ->
            activity!!.hideKeyboard()
            return@setOnTouchListener false
        }
    }

    private fun setupRefreshLayout(view: View) {
        mRefreshLayout = view.findViewById(R.id.bss_fragment_add_card_swipe_refresh)!!
        // Without a connection, or while detached, the spinner is stopped at once; otherwise no
        // loading event would arrive to turn it off.
        mRefreshLayout.setOnRefreshListener {
            if (isAdded && WebserviceHandler.hasInternetConnection(requireActivity())) {
                getCardtypes(mSearchString, true)
            } else
                mRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Resets the scroll listener's counters before the adapter is replaced, so paging for the new
     * result set starts over.
     */
    protected fun getCardtypes(searchtext: String?, showLoadingIndicator: Boolean) {
        if (mOnScrollListener != null)
            mOnScrollListener!!.resetCount()

        mCardtypeListAdapter = null

        mCardtypeListAdapter = BssCardtypeEndlessAdapter(activity as Activity, mLayoutManager, mPageSize)
        mCardtypeListAdapter!!.setTextFilter(searchtext)
        mCardtypeListAdapter!!.setRequestableFilter(mShowOnlyRequestable)

        // Captured so that callbacks from an older adapter are ignored. Example: searching "a" and
        // then "ab" quickly means the first adapter's onLoadingChanged(false) finds a different
        // current adapter and leaves the spinner alone.
        val currentAdapter = mCardtypeListAdapter
        mCardtypeListAdapter!!.loadingListener = object : BssCardtypeParentAdapter.LoadingListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                if (showLoadingIndicator && mCardtypeListAdapter === currentAdapter) {
                    isAdapterLoadingItems = isLoading
                    // Posted to the refresh layout's message queue; the runnable reads the shared
                    // flag when it runs, not the isLoading value of this call.
                    mRefreshLayout.post { mRefreshLayout.isRefreshing = isAdapterLoadingItems }
                }
            }
        }

        mCardtypeListAdapter!!.setNoCardsFoundLayoutVisibilityListener(object : BssCardtypeEndlessAdapter.OnNoCardsFoundLayoutVisibilityListener {
            override fun showLayout() {
                showNothingFound(true)
            }

            override fun hideShowLayout() {
                showNothingFound(false)
            }
        })

        mCardtypeListAdapter!!.setOnItemClickListener(mItemClickListener)
        mCardTypeList.setAdapter(null)
        mCardTypeList.adapter = mCardtypeListAdapter
        // Loading starts only after the filters and all listeners are attached, so the first
        // loading and empty-result callbacks reach this fragment.
        mCardtypeListAdapter!!.loadItems(true)
    }

    /**
     * Writes the same two values that getRequestableFlagFromBundle reads back when the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_ONLY_REQUESTABLE, mShowOnlyRequestable)
        outState.putString(SAVED_SEARCH_REQUEST, mSearchString)
    }

    override fun onDestroy() {
        // Stops the timer's background thread; a reset task still pending is discarded.
        mDoubleClickTimer.cancel()
        super.onDestroy()
    }

    open fun createCard(position: Int) {}

    open fun registerCard(position: Int) {}

    /**
     * Called by the adapter's empty-result listener with true to show the empty state and false to
     * hide it.
     */
    open fun showNothingFound(show: Boolean) {}
}
