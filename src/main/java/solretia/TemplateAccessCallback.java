package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the amount step the payment templates: the stored ones, then the fetched ones. A payment
 * entered before the templates were there is delivered as soon as they are. When fetching fails
 * and none were loaded, the step goes on without templates.
 */
public class TemplateAccessCallback implements TemplateListener {

    private final SendMoneyAddAmountPresenter presenter;

    TemplateAccessCallback(final SendMoneyAddAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTemplatesLoaded(final List<P2PPaymentTemplate> templates) {
        SendMoneyAddAmountPresenter.setPaymentTemplates(presenter, templates);
        SendMoneyAddAmountPresenter.triggerDeliverPayment(presenter);
    }

    @Override
    public void onTemplatesUpdated(final List<P2PPaymentTemplate> templates) {
        onTemplatesLoaded(templates);
    }

    @Override
    public void onFailure() {
        if (SendMoneyAddAmountPresenter.paymentTemplatesOf(presenter) == null) {
            onTemplatesLoaded(new ArrayList<>());
        }
    }
}
