package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the transactions of the cards the history shows. Each delivery replaces the
 * presenter's transactions and is shown filtered to those cards. When loading fails, the
 * transactions already held (none on a first load) are shown, which also ends the loading state.
 */
public class TransactionsCallback extends RemoteCallback<CardTransaction> {

    private final TransactionHistoryFragment presenter;
    private final List<Card> cards;

    TransactionsCallback(final TransactionHistoryFragment presenter, final List<Card> cards) {
        this.presenter = presenter;
        this.cards = cards;
    }

    @Override
    public void onSuccess(final List<CardTransaction> payload) {
        TransactionHistoryFragment.setTransactions(presenter, payload);
        TransactionHistoryFragment.showFilteredTransactions(presenter, cards, payload);
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public void onError() {
        List transactions = TransactionHistoryFragment.getTransactions(presenter);
        if (transactions == null) {
            transactions = new ArrayList<CardTransaction>();
            TransactionHistoryFragment.setTransactions(presenter, transactions);
        }
        TransactionHistoryFragment.showFilteredTransactions(presenter, cards, transactions);
    }
}
