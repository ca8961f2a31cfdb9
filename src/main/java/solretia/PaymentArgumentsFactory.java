package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;

import java.util.List;

/**
 * Presenter of the send-money templates pane (P2pPaymentFragment): holds the payment process
 * from the pane's arguments and loads the payment templates (the stored ones, then the fetched
 * ones) for the view, which shows the last list loaded.
 */
public class PaymentArgumentsFactory extends BasePresenter<PaymentTemplatesView> {
    private static final String ARG_PAYMENT_PROCESS = "PaymentArgumentsFactory.ARG_SERIALIZABLE_P2P_PROCESS_DATA";

    private P2PPaymentProcess paymentProcess;
    private List<P2PPaymentTemplate> templates;

    public static Bundle createArguments(final P2PPaymentProcess paymentProcess) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PAYMENT_PROCESS, paymentProcess);
        return bundle;
    }

    static void setTemplates(final PaymentArgumentsFactory presenter, final List<P2PPaymentTemplate> templates) {
        presenter.templates = templates;
    }

    static List<P2PPaymentTemplate> getTemplates(final PaymentArgumentsFactory presenter) {
        return presenter.templates;
    }

    @Override
    public void onViewStateRestored(final Bundle arguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        if (arguments != null) {
            paymentProcess = (P2PPaymentProcess) arguments.getSerializable(ARG_PAYMENT_PROCESS);
        }
        ServiceLocator.get3(P2PPaymentTemplateAccessProvider.class).loadTemplates(new PaymentTemplatesListener(this));
    }

    @Override
    public void setView(final PaymentTemplatesView view) {
        super.setView(view);
        // A view attached after the templates arrived gets them at once.
        if (view != null && templates != null) {
            view.showTemplates(templates);
        }
    }

    public P2PPaymentProcess getPaymentProcess() {
        return paymentProcess;
    }
}
