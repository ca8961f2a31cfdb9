package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

/**
 * One dashboard card's latest transactions (WalletDashboardPresenter.loadCardTransactions): they reach the view
 * through showCardTransactions (MPI transactions filtered out for a secure virtual card) while that card is the
 * selected one. A failed load takes the card's id out of the requested set, so the next load asks again, and
 * reports the failure while the card is selected.
 */
public class DashboardTransactionsCallback extends RemoteCallback<CardTransaction> {
    final WalletDashboardPresenter<?> owner;
    final RestCard issuerCard;
    final boolean isSecureVirtualCard;

    DashboardTransactionsCallback(final WalletDashboardPresenter<?> owner, final RestCard issuerCard,
                                  final boolean isSecureVirtualCard) {
        this.owner = owner;
        this.issuerCard = issuerCard;
        this.isSecureVirtualCard = isSecureVirtualCard;
    }

    @Override
    public void onSuccess(final List<CardTransaction> transactions) {
        if (WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.showCardTransactions(issuerCard.getIssuerCardId(), transactions, isSecureVirtualCard);
        }
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
        if (isLoading && WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.getView().showLoadingType(WalletDashboardPresenter.DashboardLoadingType.FRAME_TRANSACTIONS_LOADING);
        }
    }

    @Override
    public void onError() {
        WalletDashboardPresenter.getTransactionsRequestedCardIds(owner).remove(issuerCard.getIssuerCardId());
        if (WalletDashboardPresenter.checkSelectedCard(owner, issuerCard.getIssuerCardId())) {
            owner.getView().showError(WalletDashboardPresenter.DashboardErrorInfo.REQUEST_CARD_TRANSACTIONS_FAILED);
        }
    }
}
