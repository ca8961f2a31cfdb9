package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder3
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback as SwipeDragCallback

// No drag directions; swipe to the left or to the right (12)
abstract class BssSwipeToDeleteCallback : SwipeDragCallback(0, 12) {

    /**
     * Drag flags are 0, so items are never moved and a move is always rejected.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: ItemViewHolder3, target: ItemViewHolder3): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ItemViewHolder3): Int {
        // Only items of view type 0 can be swiped
        return if(viewHolder.itemViewType != 0) {
            0
        } else super.getMovementFlags(recyclerView, viewHolder)
    }
}
