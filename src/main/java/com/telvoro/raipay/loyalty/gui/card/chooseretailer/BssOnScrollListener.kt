/*
 * Calls onLoadMore when the list scrolls to within one item of its end, then stores the item count
 * so it waits for the view to move more than two positions beyond that mark before firing again.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

abstract class BssOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var lastVisibleItemOld = 0

    private val visibleThreshold = 1

    private var totalItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        totalItemCount = mLinearLayoutManager.itemCount
        val lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition()

        // Scrolling back by two or more lowers the mark, e.g. mark 6 and last visible 4 give mark
        // 4.
        if (lastVisibleItem <= lastVisibleItemOld - 2) {
            lastVisibleItemOld = lastVisibleItem
        }
        val isLoading = lastVisibleItem > this.lastVisibleItemOld + 2
        if (totalItemCount <= lastVisibleItem + visibleThreshold && isLoading) {
            lastVisibleItemOld = totalItemCount
            onLoadMore()
        }
    }

    fun resetCount() {
        lastVisibleItemOld = 0
    }

    abstract fun onLoadMore()
}
