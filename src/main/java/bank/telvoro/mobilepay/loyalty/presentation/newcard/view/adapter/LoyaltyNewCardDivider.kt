/*
 * Pads every RecyclerView item with half of spaceSize above and below, so neighbours sit spaceSize
 * apart; integer division makes 9 give 4 plus 4.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoyaltyNewCardDivider(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spaceSize / 2
        outRect.bottom = spaceSize / 2
    }
}
