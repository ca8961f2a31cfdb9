package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Result of saving the recipient as a payment template before a transfer. The transfer is sent
 * either way, with the recipient name and message the user entered; a failed save only means the
 * recipient is not kept.
 */
public class RecipientTemplateCallback implements PaymentListener {

    private final SendMoneyRecipientFragment presenter;
    private final String recipientName;
    private final String message;

    RecipientTemplateCallback(final SendMoneyRecipientFragment presenter, final String recipientName,
                              final String message) {
        this.presenter = presenter;
        this.recipientName = recipientName;
        this.message = message;
    }

    @Override
    public void onSuccess(final P2PPaymentTemplate template) {
        SendMoneyRecipientFragment.performCardTransfer(presenter, recipientName, message);
    }

    @Override
    public void onError() {
        SendMoneyRecipientFragment.performCardTransfer(presenter, recipientName, message);
    }
}
