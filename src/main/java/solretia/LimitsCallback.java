package solretia;

import bank.telvoro.mobilepay.network.model.CardPaymentLimit;

import java.util.List;

/**
 * The secure virtual card's payment limit as the card limits repository delivers it: the first limit goes to the
 * view; none, or a failed load, makes the view ask for a token for the payment limits request. Progress is ended on
 * every path, as CardTransactionsCallback does for the transactions.
 */
public class LimitsCallback extends RemoteCallback<CardPaymentLimit> {
    final SecureVirtualCardDetailPresenter owner;

    LimitsCallback(final SecureVirtualCardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final List<CardPaymentLimit> limits) {
        if (limits.isEmpty()) {
            owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.PAYMENT_LIMITS);
        } else {
            owner.requireView().showPaymentLimit(limits.get(0));
        }
        SecureVirtualCardDetailPresenter.finishRequest(owner);
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public void onError() {
        SecureVirtualCardDetailPresenter.finishRequest(owner);
        owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.PAYMENT_LIMITS);
    }
}
