package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.ItemTouchHelper

// No drag directions; swipe to the left or to the right (12)
abstract class BssSwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(0, 12) {

    /**
     * Drag flags are 0, so items are never moved and a move is always rejected.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only items of view type 0 can be swiped
        return if(viewHolder.itemViewType != 0) {
            0
        } else super.getMovementFlags(recyclerView, viewHolder)
    }
}
