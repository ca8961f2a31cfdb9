package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Result of renaming a payment template's recipient: the screen closes as saved, or shows the
 * error and stays.
 */
public class TemplateChangeCallback implements PaymentListener {
    private final PaymentTemplateViewModel presenter;

    TemplateChangeCallback(final PaymentTemplateViewModel presenter) {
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
