/*
 * Callback through which a CardTransaction is passed to a listener.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;

public interface TransactionListener {
    void onTransaction(CardTransaction cardTransaction);
}
