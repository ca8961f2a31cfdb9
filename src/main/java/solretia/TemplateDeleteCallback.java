package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Result of removing a payment template: the screen closes as done, or shows the error and stays.
 */
public class TemplateDeleteCallback implements PaymentListener {
    private final PaymentTemplateViewModel presenter;

    TemplateDeleteCallback(final PaymentTemplateViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final P2PPaymentTemplate template) {
        presenter.requireView().onSubmit();
    }

    @Override
    public void onError() {
        presenter.requireView().showError();
    }
}
