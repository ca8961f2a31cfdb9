/*
 * Adapts TemplateListener events to CardDetailViewModel. Received and updated template lists both
 * go to onPaymentTemplatesLoaded. A template request tells the attached view, if any, that the
 * payment-templates request has started.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

internal class PaymentTemplatesCallback(
	private val presenter: CardDetailViewModel
) : TemplateListener {

	override fun onTemplatesReceived(templates: List<P2PPaymentTemplate>) {
		presenter.onPaymentTemplatesLoaded(templates)
	}

	override fun requestTemplates() {
		presenter.view?.onDetailRequestStarted(CardDetailViewModel.CardDetailRequest.PAYMENT_TEMPLATES)
	}

	override fun onTemplatesUpdated(templates: List<P2PPaymentTemplate>) {
		presenter.onPaymentTemplatesLoaded(templates)
	}
}
