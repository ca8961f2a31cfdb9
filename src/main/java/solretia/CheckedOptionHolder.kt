package solretia

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder3
import bank.telvoro.mobilepay.widget.CheckedOptionView

/**
 * Exposes the view typed as CheckedOptionView while also passing it to ItemViewHolder3.
 */
class CheckedOptionHolder(
    val option: CheckedOptionView,
) : ItemViewHolder3(option)
