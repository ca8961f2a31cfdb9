package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.List;

/**
 * The view side of the send-money templates pane (P2pPaymentFragment, presented by
 * PaymentArgumentsFactory): the saved recipients to pick from, or a message when they can't be
 * loaded.
 */
public interface PaymentTemplatesView extends Releasable {

    void showTemplates(List<P2PPaymentTemplate> templates);

    void showMessage(int messageRes);
}
