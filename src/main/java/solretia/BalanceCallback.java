package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;

import java.util.List;

/**
 * The secure virtual card's balance as the card balance repository delivers it: the card's primary balance goes to
 * the view; no balance, or a failed load, makes the view ask for a token for the balance request. Progress is ended
 * on every path, as CardTransactionsCallback does for the transactions.
 */
public class BalanceCallback extends RemoteCallback<CardBalance> {
    final SecureVirtualCardDetailPresenter owner;

    BalanceCallback(final SecureVirtualCardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final List<CardBalance> balances) {
        final CardBalance balance = balances.isEmpty() ? null : CardBalances.findPrimaryBalance(balances);
        if (balance == null) {
            owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.CARD_BALANCE);
        } else {
            owner.requireView().showBalance(balance);
        }
        SecureVirtualCardDetailPresenter.finishRequest(owner);
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public void onError() {
        SecureVirtualCardDetailPresenter.finishRequest(owner);
        owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.CARD_BALANCE);
    }
}
