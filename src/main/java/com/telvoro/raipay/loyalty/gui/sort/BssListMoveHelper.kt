/*
 * Turns long-press drags in a RecyclerView into reorder calls on a BssItemTouchHelperAdapter, with
 * swiping switched off. ItemTouchHelper calls onMove for each swap, onChildDraw while drawing the
 * held row, and clearView on release. clearView sets a flag so the draw that follows it does not
 * report the row as selected again.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.ItemTouchHelper

class BssListMoveHelper(private val adapter: BssItemTouchHelperAdapter) : ItemTouchHelper.Callback() {
    /**
     * Set by clearView and reset by the next onChildDraw, which then skips its selection callback
     * once.
     */
    private var viewBeingCleared: Boolean = false

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView,
                                  viewHolder: RecyclerView.ViewHolder): Int {
        // The first row gets no movement flags, so it can never be picked up and dragged.
        if (viewHolder.absoluteAdapterPosition == 0) { //can't move first
            return 0
        }
        // drag flags, swipe flags
        return ItemTouchHelper.Callback.makeMovementFlags(3, 48)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // A row only swaps with a row of the same view type; returning false leaves it where it
        // is.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }
        adapter.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        adapter.onItemClear(viewHolder.absoluteAdapterPosition)
        viewBeingCleared = true
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (viewBeingCleared) {
            viewBeingCleared = false
            return
        }
        // Runs on each draw outside the skipped one, so the adapter may receive this call
        // repeatedly.
        adapter.onItemSelected(viewHolder.absoluteAdapterPosition)
    }
}
