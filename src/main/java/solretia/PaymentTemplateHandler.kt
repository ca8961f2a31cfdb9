/*
 * Passes both the first loaded template list and later updated lists to the store's update, and
 * does nothing on reset.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

class PaymentTemplateHandler(
    private val store: TemplateStore,
) : TemplateListener {

    override fun onTemplatesLoaded(list: List<P2PPaymentTemplate>) {
        store.update(list)
    }

    override fun onTemplatesUpdated(list: List<P2PPaymentTemplate>) {
        store.update(list)
    }

    override fun onReset() {
    }
}
