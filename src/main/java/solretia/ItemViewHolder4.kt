/*
 * Fills one helpline row from a CardMaskInfo and returns its binding. Each text view is hidden
 * when its field is null or empty, and then gets that field's text. The delimiter is shown only
 * when both number and support label are present. A non-null listener gets a root click handler
 * that passes the item to onChange.
 */
package solretia

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(
    val host: ItemListAdapter,
    val binding: HelplineItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item:    CardMaskInfo,
        listener: ColorListener?
    ): HelplineItemBinding {
        with(binding) {

            helplineItemName.setGoneIf(
                item.name.isNullOrEmpty()
            )

            helplineItemEmail.setGoneIf(
                item.email.isNullOrEmpty()
            )

            helplineItemNumber.setGoneIf(
                item.number.isNullOrEmpty()
            )

            helplineItemSupportLabel.setGoneIf(
                item.supportLabel.isNullOrEmpty()
            )

            helplineItemName.text         = item.name
            helplineItemEmail.text        = item.email
            helplineItemNumber.text       = item.number
            helplineItemSupportLabel.text = item.supportLabel

            // The delimiter sits between number and label, so a row with a number but an empty
            // label hides it.
            if (item.number.isNullOrEmpty() || item.supportLabel.isNullOrEmpty()) {
                helplineItemSupportLabelDelimiter.gone()
            } else {
                helplineItemSupportLabelDelimiter.visibility = View.VISIBLE
            }

            // With a null listener no click handler is set here, so one set earlier on this root
            // is left in place.
            listener?.apply {
                root.setOnClickListener {
                    onChange(item)
                }
            }

            return this
        }
    }
}
