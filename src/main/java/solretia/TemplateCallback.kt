/*
 * Callback that receives a P2P payment template, which may be null.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

interface TemplateCallback {
    fun onTemplate(template: P2PPaymentTemplate?)
}
