package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.service.CipheredCardPanHolder;

/**
 * Takes the recipient card the add-recipient screen returned into the payment process and moves
 * on to the recipient step. A result without a stored card (the user went back) changes nothing.
 */
public class PaymentProcessListener implements ResultCallback9 {

    private final SendMoneyAddAmountPresenter presenter;
    private final P2PPaymentProcess paymentProcess;

    PaymentProcessListener(final SendMoneyAddAmountPresenter presenter, final P2PPaymentProcess paymentProcess) {
        this.presenter = presenter;
        this.paymentProcess = paymentProcess;
    }

    @Override
    public void onResult(final String result) {
        String cipheredCard = result != null ? ServiceLocator.get(CipheredCardPanHolder.class).getPan(result) : null;
        if (cipheredCard == null) {
            return;
        }
        paymentProcess.setRecipientCard(cipheredCard);
        presenter.requireView().showPaymentScreen(paymentProcess);
    }
}
