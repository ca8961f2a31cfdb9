package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

/**
 * The balance of the card a 3-D Secure confirmation pays with (PushAuthPresenter.loadBalance), as the card balance
 * repository delivers it: the card's primary balance goes to the screen; no balance, or a failed load, shows none.
 */
public class CardBalanceCallback3 extends RemoteCallback<CardBalance> {
    final PushAuthPresenter owner;
    final RestCard card;

    CardBalanceCallback3(final PushAuthPresenter owner, final RestCard card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onSuccess(final List<CardBalance> balances) {
        final CardBalance balance = balances.isEmpty() ? null : CardBalances.findPrimaryBalance(balances);
        if (owner.getView() != null) {
            owner.getView().showBalance(balance);
        }
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public void onError() {
        if (owner.getView() != null) {
            owner.getView().showBalance(null);
        }
    }
}
