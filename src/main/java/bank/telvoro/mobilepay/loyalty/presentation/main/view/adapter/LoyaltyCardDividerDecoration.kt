/*
 * Pads each RecyclerView item by half of spaceSize on every side, so neighbouring items sit
 * spaceSize apart.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoyaltyCardDividerDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    // Integer division truncates, so a spaceSize of 9 gives 4 per side and gaps of 8.
    outRect.left = spaceSize / 2
    outRect.right = spaceSize / 2
    outRect.top = spaceSize / 2
    outRect.bottom = spaceSize / 2
  }
}
