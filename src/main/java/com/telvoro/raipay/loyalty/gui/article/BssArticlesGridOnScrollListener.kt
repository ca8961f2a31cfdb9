/*
 * Scroll listener for a staggered article grid that triggers paging and records which visible
 * positions it has seen. On each scroll it works out the visible range from the layout manager,
 * calls the subclass's onLoadMore once the end is reached, and then adds each visible index whose
 * item id differs from a runtime-built string to mSentItemsIndices. Callers must call
 * setLoading(false) after each load, because loading starts as true and is set back to true after
 * every onLoadMore.
 */
package com.telvoro.raipay.loyalty.gui.article

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager


abstract class BssArticlesGridOnScrollListener(
    private val mStaggeredGridLayoutManager: StaggeredGridLayoutManager,
    private val mAdapter: BssArticlesAdapter,
) : RecyclerView.OnScrollListener() {
    /**
     * Indices recorded so far; reset() does not clear them, so each position is added at most
     * once.
     */
    private val mSentItemsIndices = ArrayList<Int>()

    private var loading = true
    /**
     * Position watermark from the last load; a load sets it to the item count so the same
     * end-of-list position does not fire again.
     */
    private var lastVisibleItemOld = 0

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun reset() {
        lastVisibleItemOld = 0
    }

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val numColumns = mStaggeredGridLayoutManager.spanCount
        val totalItemCount = mStaggeredGridLayoutManager.itemCount
        val firstVisibleItemPositions = IntArray(numColumns)
        mStaggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
        val firstVisibleItem = firstVisibleItemPositions[0]
        val lastVisibleItemPositions = IntArray(numColumns)
        mStaggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
        // Takes column 0's last visible position and adds spanCount - 1 to reach the end of that
        // row, e.g. 2 columns and position 18 give 19.
        val lastVisibleItem = lastVisibleItemPositions[0] + numColumns - 1
        // Scrolling back by two or more positions lowers the watermark, so returning to the end
        // can trigger another load.
        if (lastVisibleItem <= lastVisibleItemOld - 2) {
            lastVisibleItemOld = lastVisibleItem
        }
        // Example: 20 items, lastVisibleItem 19 and watermark 0 give 20 <= 20 and 19 > 1, so it
        // loads and the watermark becomes 20; later scrolls at 19 fail 19 > 21 until more items
        // arrive or the user scrolls back.
        if (!loading && totalItemCount <= lastVisibleItem + 1 && lastVisibleItem > lastVisibleItemOld + 1) {
            lastVisibleItemOld = totalItemCount
            onLoadMore()
            loading = true
        }

        // Positions for which mAdapter.get returns null are skipped and not recorded, so later
        // scrolls check them again.
        for (i in firstVisibleItem..lastVisibleItem) {
            if (!mSentItemsIndices.contains(i)) {
                val item = mAdapter.get(i)
                if (item != null) {
                    val id: String? = item.id
                    // Builds an 11-character string from chained XOR values; items whose id equals
                    // it are never recorded.
                    val idChars = CharArray(11)
                    idChars[7] = (0xffffdf1d xor 0xffffdf2e).toInt().toChar()
                    idChars[0] = (idChars[7].code xor 0x1e).toChar()
                    idChars[4] = (idChars[7].code xor 4).toChar()
                    idChars[8] = (idChars[0].code xor 0x1b).toChar()
                    idChars[10] = (idChars[4].code xor 0xf).toChar()
                    idChars[9] = (idChars[10].code xor 0xc).toChar()
                    idChars[2] = (idChars[9].code xor 5).toChar()
                    idChars[6] = (idChars[4].code xor 0xf).toChar()
                    idChars[5] = (idChars[0].code xor 0x19).toChar()
                    idChars[1] = (idChars[8].code xor 4).toChar()
                    idChars[3] = (idChars[6].code xor 0xc).toChar()
                    if (id != String(idChars).intern()) {
                        mSentItemsIndices.add(i)
                    }
                }
            }
        }
    }
}
