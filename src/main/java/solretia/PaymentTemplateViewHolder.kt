/*
 * Binds a P2P payment template to a list row that shows the receiver's initials and name. The row
 * responds to clicks only when a callback is supplied, and a click passes the bound template to
 * it.
 */
package solretia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

class PaymentTemplateViewHolder(val binding: PaymentTemplateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(template: P2PPaymentTemplate, callback: TemplateCallback?): PaymentTemplateItemBinding {
        with(binding) {
            initialsText.setText(CardFormatter.getInitials(template.receiverName))
            receiverNameText.setText(template.receiverName)
            // A null callback leaves the row neither clickable nor focusable.
            root.isClickable = callback != null
            // Focusable follows clickable, so only rows that respond to clicks can take focus.
            root.isFocusable = binding.root.isClickable
            if (callback != null) {
                binding.root.setOnClickListener { onRowClicked(callback, template, it) }
            }

            // Returns the same binding so the caller can adjust it further.
            return binding
        }
    }

    private fun onRowClicked(callback: TemplateCallback, template: P2PPaymentTemplate, view: View) {
        callback.onTemplate(template)
    }
}
