package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

/**
 * Receives the template a user picked in an expanded template list (its options).
 */
interface TemplateListener2 {
    fun onTemplateSelected(template: P2PPaymentTemplate)
}
