/*
 * Turns ItemTouchHelper drag gestures into row moves. Long-press dragging and swiping are both
 * off, so a drag has to be started explicitly. Each onMove step passes the two adapter positions
 * to the contract's onRowMoved.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class ItemTouchHelperCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    // 3 = drag up or down, 0 = no swipe directions
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = makeMovementFlags(
        3,
        0
    )

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        true.apply {
            // Returning true tells ItemTouchHelper the move was applied, so a long drag arrives as
            // a series of smaller moves.
            adapter.onRowMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
    }
}
