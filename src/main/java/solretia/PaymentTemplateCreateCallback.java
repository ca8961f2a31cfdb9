package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Result of saving a new recipient as a payment template: the screen shows the success and closes,
 * or shows the error and stays.
 */
public class PaymentTemplateCreateCallback implements PaymentListener {
    private final PaymentTemplateViewModel presenter;

    PaymentTemplateCreateCallback(final PaymentTemplateViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final P2PPaymentTemplate template) {
        presenter.requireView().setLoading(true);
    }

    @Override
    public void onError() {
        presenter.requireView().setLoading(false);
    }
}
