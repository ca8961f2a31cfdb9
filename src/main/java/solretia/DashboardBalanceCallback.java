package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

/**
 * One dashboard card's balance (WalletDashboardPresenter.loadCardBalance): the balances reach the view while that
 * card is the selected one. A failed load takes the card's id out of the requested set, so the next load asks
 * again, and reports the failure while the card is selected.
 */
public class DashboardBalanceCallback extends RemoteCallback<CardBalance> {
    final WalletDashboardPresenter<?> owner;
    final RestCard issuerCard;

    DashboardBalanceCallback(final WalletDashboardPresenter<?> owner, final RestCard issuerCard) {
        this.owner = owner;
        this.issuerCard = issuerCard;
    }

    @Override
    public void onSuccess(final List<CardBalance> balances) {
        if (WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.getView().showBalances(balances);
        }
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
        if (isLoading && WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.getView().showLoadingType(WalletDashboardPresenter.DashboardLoadingType.FRAME_BALANCE_LOADING);
        }
    }

    @Override
    public void onError() {
        WalletDashboardPresenter.getBalanceRequestedCardIds(owner).remove(issuerCard.getIssuerCardId());
        if (WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.getView().showError(WalletDashboardPresenter.DashboardErrorInfo.REQUEST_CARD_BALANCE_FAILED);
        }
    }
}
