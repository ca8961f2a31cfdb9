/*
 * Shows restricted loyalty articles in a two-column grid, loaded page by page through
 * BssLoadingHelper with PAGESIZE items per page. onCreateView wires the adapter's empty, loading
 * and click listeners, plus a scroll listener whose onLoadMore calls loadItems. initAdapter clears
 * the list and fetches page 0. Each successful page goes through afterItemsLoaded, which appends
 * items, advances currentPage and decides whether more pages follow, while failures go through
 * onLoadingError. isLoading, currentPage and mItemsToReload are shared by these paths, and
 * initAdapter needs onCreateView to have run first because it dereferences the scroll listener
 * with !!.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssItemFilters
import at.calnoren.bssbase.webservice.BssResultHandler

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.BssBaseFragment
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

import java.util.ArrayList

abstract class BssBaseArticleFragment : BssBaseFragment() {

    internal var mListView: RecyclerView? = null
    internal var mTxtNoItems: TextView? = null

    /**
     * True while the placeholder row is in the adapter; only the loading listener sets and clears
     * it, and loadItems returns early while it is set.
     */
    internal var isLoading = false

    /**
     * Zero-based index of the next page to request; incremented after each loaded page and reset
     * to 0 by initAdapter.
     */
    internal var currentPage = 0

    /**
     * Whether the last page came back full, so that reaching the end of the grid fetches another
     * page.
     */
    internal var mItemsToReload = false

    internal var mAdapter: BssArticlesAdapter? = null
    internal var mOnScrollListener: BssArticlesGridOnScrollListener? = null
    internal var mArticleSource: ArticleSource = ArticleSource.Specials

    /**
     * Blocks further taps once a detail screen has been launched, until onResume clears it.
     */
    internal var mIsListDisabled = false

    internal var isExpandable = false

    // Placeholder item shown while a page is loading; its id is assembled char by char
    internal val loadingItem: BssItem = run {
        // The loading listener adds and removes this one instance around each page request.
        val cs = CharArray(11)
        cs[5] = (0xffff8788 xor 0xffff87bc).toInt().toChar()
        cs[3] = (cs[5].code xor 0).toChar()
        cs[2] = (cs[3].code xor 5).toChar()
        cs[0] = (cs[5].code xor 0x19).toChar()
        cs[9] = (cs[2].code xor 5).toChar()
        cs[7] = (cs[3].code xor 7).toChar()
        cs[4] = (cs[3].code xor 3).toChar()
        cs[1] = (cs[0].code xor 0x1f).toChar()
        cs[10] = (cs[2].code xor 9).toChar()
        cs[6] = (cs[1].code xor 0xa).toChar()
        cs[8] = (cs[10].code xor 0xe).toChar()
        BssItem().apply { id = String(cs).intern() }
    }

    /**
     * Adapter position of the last tapped item, or -1 when no detail screen is pending.
     */
    internal var mSelectedItemPosition = -1

    /**
     * On page 0 a failure also shows the empty state, since no items were ever shown; on later
     * pages it only ends the loading indicators.
     */
    internal val onLoadingError: (Throwable) -> Unit = { throwable ->
        WebserviceHandler.handleWebserviceError(throwable, activity)
        if (currentPage == 0) mAdapter?.notifyEmptyListener(true)
        endLoadingIndications()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(getLayoutID(), container, false)

        this.mListView =
            view.findViewById<RecyclerView>(R.id.fragment_article_listview)

        // Restores the article source by ordinal; Bundle.getInt yields 0, i.e. Specials, when the
        // key is absent.
        if (savedInstanceState != null) {
            val cs = CharArray(6)
            cs[4] = (0xffffa727 xor 0xffffa744).toInt().toChar()
            cs[1] = (cs[4].code xor 0xc).toChar()
            cs[3] = (cs[4].code xor 0x11).toChar()
            cs[0] = (cs[4].code xor 0x10).toChar()
            cs[5] = (cs[3].code xor 0x17).toChar()
            cs[2] = (cs[4].code xor 0x16).toChar()
            this.mArticleSource =
                ArticleSource.entries.toTypedArray()[savedInstanceState.getInt(String(cs).intern())]
        }

        this.mAdapter = BssArticlesAdapter(requireActivity(), mArticleSource)
        // Both ArticleSource values pass the first check, so the no-items text follows res for
        // either source; for Card a non-empty result also marks the hosting activity with
        // RESULT_OK.
        this.mAdapter!!.addEmptyListener(object : BssResultHandler<Boolean>() {
            override fun onResult(res: Boolean?) {
                if (mArticleSource == ArticleSource.Card || mArticleSource == ArticleSource.Specials) {
                    if (mTxtNoItems != null) {
                        mTxtNoItems!!.visibility = if (res == true) View.VISIBLE else View.GONE
                    }
                }
                if (!isAdded) {
                    return
                }
                if (mArticleSource == ArticleSource.Card) {
                    if (!res!!) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                }
            }
        })
        // The placeholder is added only when items are already shown, so the first page gets no
        // placeholder and isLoading stays false. Afterwards the list is swapped for the no-items
        // text whenever there is no internet connection.
        mAdapter!!.addLoadingListener(object : BssResultHandler<Boolean>() {
            override fun onResult(res: Boolean?) {
                if (!res!!) {
                    isLoading = false
                    mAdapter?.remove(loadingItem)
                } else {
                    if (!isLoading && mAdapter?.itemCount != 0) {
                        isLoading = true
                        mAdapter?.add(loadingItem)
                    }
                }
                if (!isAdded) {
                    return
                }
                if (!WebserviceHandler.hasInternetConnection(requireActivity())) {
                    if (mTxtNoItems != null) {
                        mTxtNoItems!!.visibility = View.VISIBLE
                    }
                    if (mListView != null) {
                        mListView!!.visibility = View.GONE
                    }
                } else {
                    if (mTxtNoItems != null) {
                        mTxtNoItems!!.visibility = View.GONE
                    }
                    if (mListView != null) {
                        mListView!!.visibility = View.VISIBLE
                    }
                }
            }
        })
        this.mAdapter!!.onItemClickListener = (object : BssArticlesAdapter.OnItemClickListener {
            override fun onItemClick(item: BssArticlesAdapter.ItemHolder, position: Int) {
                // Ignores taps on positions beyond the current item count.
                if (position >= (mAdapter?.itemCount ?: 0)) return
                if (!mIsListDisabled) {
                    val selectedItem = mAdapter?.get(position)
                    if (selectedItem?.id == null) return
                    val cs = CharArray(11)
                    cs[4] = (0x5c4e xor 0x5c79).toChar()
                    cs[9] = (cs[4].code xor 3).toChar()
                    cs[3] = (cs[9].code xor 0).toChar()
                    cs[7] = (cs[3].code xor 7).toChar()
                    cs[8] = (cs[9].code xor 2).toChar()
                    cs[1] = (cs[8].code xor 4).toChar()
                    cs[5] = (cs[7].code xor 7).toChar()
                    cs[2] = (cs[3].code xor 5).toChar()
                    cs[6] = (cs[9].code xor 0xc).toChar()
                    cs[0] = (cs[8].code xor 0x1b).toChar()
                    cs[10] = (cs[9].code xor 0xc).toChar()
                    // An item whose id equals the string built just above is not opened.
                    if (selectedItem.id == String(cs).intern()) return

                    // Set before launching, so a second tap cannot open another detail screen.
                    mIsListDisabled = true
                    mSelectedItemPosition = position

                    val intent: Intent = Intent(
                        activity, BssArticleDetailActivity::class.java
                    )
                    val keyChars = CharArray(10)
                    keyChars[6] = (0xa3b xor 0xa72).toChar()
                    keyChars[8] = (keyChars[6].code xor 0xc).toChar()
                    keyChars[1] = (keyChars[8].code xor 4).toChar()
                    keyChars[3] = (keyChars[8].code xor 4).toChar()
                    keyChars[9] = (keyChars[8].code xor 8).toChar()
                    keyChars[5] = (keyChars[1].code xor 0x1e).toChar()
                    keyChars[7] = (keyChars[8].code xor 0x11).toChar()
                    keyChars[0] = (keyChars[3].code xor 0x11).toChar()
                    keyChars[4] = (keyChars[7].code xor 0x19).toChar()
                    keyChars[2] = (keyChars[0].code xor 2).toChar()
                    intent.putExtra(String(keyChars).intern(), selectedItem)
                    // The result comes back through onActivityResult under ACTIVITY_DETAILS.
                    startActivityForResult(intent, ACTIVITY_DETAILS)
                }
            }
        })

        this.mListView!!.adapter = (mAdapter)

        // Two columns stacked vertically; the same manager goes to the scroll listener so it can
        // detect the end of the list.
        val mLayoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        this.mListView!!.layoutManager = (mLayoutManager)
        this.mListView!!.requestLayout()

        this.mOnScrollListener =
            object : BssArticlesGridOnScrollListener(mLayoutManager, mAdapter!!) {
                override fun onLoadMore() {
                    // Only fetches when the previous page was full, so a short page stops paging.
                    if (mItemsToReload) loadItems()
                }
            }
        if (this.mListView != null) {
            this.mListView!!.addOnScrollListener(mOnScrollListener!!)
        }

        // Looked up after the listeners are registered; the listeners null-check it before use.
        this.mTxtNoItems =
            view.findViewById<TextView>(R.id.fragment_article_no_items)

        activity?.invalidateOptionsMenu()

        return view
    }

    internal open fun loadItems() {
        // Prevents overlapping requests while the placeholder is shown.
        if (isLoading) return
        mOnScrollListener?.setLoading(true)
        mAdapter?.notifyLoadingListener(true)
        try {
            val filter = BssItemFilters()
            // Every page request is limited to restricted items.
            filter.onlyRestrictedItems(true)
            BssLoadingHelper.loadItems(requireContext(), currentPage, PAGESIZE, filter, { items ->
                if (items != null) {
                    afterItemsLoaded(items)
                }
            }, onLoadingError)
        } catch (e: Exception) {
            // An exception thrown while starting the request is handled the same way as an
            // asynchronous failure.
            onLoadingError(e)
        }
    }

    internal fun afterItemsLoaded(items: ArrayList<BssItem>) {
        // Only an empty first page counts as an empty list; an empty later page falls through,
        // adds nothing and sets mItemsToReload to false.
        val isEmpty = items.isEmpty() && currentPage == 0
        mAdapter?.notifyEmptyListener(isEmpty)
        if (isEmpty) return
        // With PAGESIZE 20, a page of 20 items keeps paging on, while a page of 13 items ends it.
        mItemsToReload = items.size >= BssBaseArticleFragment.PAGESIZE
        mAdapter?.addAll(items)
        // Advanced after the items are added, so the next loadItems asks for the following page.
        currentPage++
        endLoadingIndications()
    }

    private fun endLoadingIndications() {
        mAdapter?.notifyLoadingListener(false)
        // Clears the scroll listener's loading flag so onLoadMore can fire again.
        mOnScrollListener!!.setLoading(false)
    }

    internal open fun initAdapter() {
        if (mTxtNoItems != null) mTxtNoItems!!.visibility = View.GONE
        mAdapter?.clear()
        // Resets the scroll listener's state before page 0 is fetched again.
        mOnScrollListener!!.reset()
        currentPage = 0
        loadItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only BssArticlesFragment loads on creation; other subclasses must call initAdapter
        // themselves.
        if (this is BssArticlesFragment) {
            initAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables taps when returning from the detail screen.
        mIsListDisabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ACTIVITY_DETAILS) {
            // Only result code 11 removes the returned item, which is looked up by its id.
            if (resultCode == 11) {
                val cs = CharArray(10)
                cs[7] = (0xffffe242 xor 0xffffe216).toInt().toChar()
                cs[5] = (cs[7].code xor 0xb).toChar()
                cs[0] = (cs[7].code xor 4).toChar()
                cs[8] = (cs[7].code xor 0x11).toChar()
                cs[4] = (cs[5].code xor 0x12).toChar()
                cs[6] = (cs[4].code xor 4).toChar()
                cs[2] = (cs[6].code xor 0x1b).toChar()
                cs[1] = (cs[0].code xor 0x11).toChar()
                cs[9] = (cs[7].code xor 0x19).toChar()
                cs[3] = (cs[7].code xor 0x15).toChar()
                val key = String(cs).intern()
                val item = if (key.isEmpty()) {
                    null
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later use the typed getSerializableExtra; older versions use
                    // a safe cast, which gives null on a type mismatch.
                    data!!.getSerializableExtra(key, BssItem::class.java)
                } else {
                    data!!.getSerializableExtra(key) as? BssItem
                }

                item?.id?.let { id ->
                    mAdapter?.removeById(id)
                }
            }
        }

        //Reset
        mSelectedItemPosition = -1
    }

    internal abstract fun getLayoutID(): Int

    /**
     * Read back by ordinal in onCreateView, so reordering the entries changes which source a saved
     * state restores.
     */
    enum class ArticleSource {
        Specials,
        Card
    }

    companion object {
        const val STATE_SOURCE: String = "source"

        /**
         * Request code for the detail activity, checked in onActivityResult.
         */
        const val ACTIVITY_DETAILS: Int = 0

        const val PAGESIZE: Int = 20
    }
}
