package solretia

import androidx.core.view.isVisible

import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

class TemplateViewHolder(
    private val adapter: P2PTemplateAdapter,
    val binding: TemplateItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        template: P2PPaymentTemplate,
        callback: TemplateCallback?,
        listener: TemplateListener2?,
    ) = with(binding) {
        // Setup initials avatar
        initials.text =
            CardFormatter.getInitials(
                template.receiverName,
            )

        name.text = template.receiverName
        cardNumber.text =
            CardFormatter.formatLast4Digits(
                root.context,
                ResourceIds81.lastDigitsFormat,
                template.lastDigits,
            )

        // Setup clicks
        root.isClickable = callback != null || (adapter.isExpanded() && listener != null)
        root.isFocusable = root.isClickable
        // The arrow marks a tappable collapsed row; more appears only when expanded options exist.
        arrow.isVisible = !adapter.isExpanded() && callback != null
        more.isVisible = adapter.isExpanded() && listener != null
        root.setOnClickListener {
            if (adapter.isExpanded()) {
                listener?.onTemplateSelected(template)
            } else {
                callback?.onTemplate(template)
            }
        }
        more.setOnClickListener {
            listener?.onTemplateSelected(template)
        }

        binding
    }
}
