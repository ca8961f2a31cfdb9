/*
 * Shows loyalty cards in a list the user can reorder and keeps them in cards in the dragged order.
 * setData replaces the whole list. Touching a row's drag handle asks the StartDragListener to
 * start a drag, and onRowMoved swaps entries in cards.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.loadRoundedImage
import bank.telvoro.mobilepay.loyalty.presentation.setRoundedImage
import solretia.ItemRearrangeBinding
import androidx.recyclerview.widget.RecyclerView
import solretia.LocalizedStrings
import java.util.Collections

class LoyaltyRearrangeRvAdapter(private val dragListener: StartDragListener) :
    RecyclerView.Adapter<LoyaltyRearrangeRvAdapter.Holder>(),
    ItemTouchHelperCallback.ItemTouchHelperContract {

    /**
     * This list is public and is changed in place by onRowMoved, so reading it gives the current
     * order.
     */
    val cards = mutableListOf<LoyaltyCard>()

    fun setData(cards: List<LoyaltyCard>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ItemRearrangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view).apply {
            this.binding.dragHandle.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Notify the parent of the drag request
                    dragListener.requestDrag(this)
                }
                // Returning false leaves the touch unconsumed, so the view's other touch handling
                // still runs.
                false
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // For example, moving from 2 to 3 swaps those two entries, and notifyItemMoved animates
        // the row instead of rebinding the whole list.
        Collections.swap(cards, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    interface StartDragListener {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }

    inner class Holder(val binding: ItemRearrangeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: LoyaltyCard) {
            with(binding) {
                val merchant = model.merchant
                if (merchant != null) {
                    // Cleared so a recycled row keeps no previous card's text; loadRoundedImage
                    // receives the formatted name and nameText.
                    nameText.text = ""
                    loadRoundedImage(
                        root.context,
                        merchant.logoUrl,
                        LocalizedStrings.formatNameParts(model.name),
                        logoImage,
                        nameText
                    )
                } else {
                    // Without a merchant there is no logo URL, so the image gets null and the
                    // formatted name is shown as text.
                    setRoundedImage(root.context, null, logoImage)
                    nameText.text = LocalizedStrings.formatNameParts(model.name)
                }
                titleText.text = model.name
            }
        }
    }
}
