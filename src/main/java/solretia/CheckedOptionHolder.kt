package solretia

import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.widget.CheckedOptionView

/**
 * Exposes the view typed as CheckedOptionView while also passing it to RecyclerView.ViewHolder.
 */
class CheckedOptionHolder(
    val option: CheckedOptionView,
) : RecyclerView.ViewHolder(option)
