/*
 * Callback contract for a card-to-card transfer flow that reports start, balance, progress, card
 * details, confirmation data, the sent payment, errors and cancellation, plus messages given by
 * resource id. It extends Releasable, so implementers take on that contract as well.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;

public interface CardTransferCallback extends Releasable {

    void onStart();

    void onBalance(CardBalance cardBalance, boolean isDebit);

    /**
     * Receives the payment result together with the session id it belongs to.
     */
    void onTransferSent(final P2PCardToCardPayment output, final String sessionId);

    void onError(final String message);

    void onCardDetails(final String name, final String monthYear, final String cvc2, final String pan);

    void onProgress(final int progress);

    void onConfirm(final String name, final String amount, final String currency, final String cvc2);

    void setTag(final String tag);

    void onCancel();

    /**
     * The transfer was confirmed by the bank.
     */
    void handleMessage(String amount, String currency, String receiverName, String receiverCardPan);

    /**
     * The transfer was accepted but its outcome is not known yet.
     */
    void handleEvent(String amount, String currency, String receiverName, String receiverCardPan);

    void showMessage(int messageRes);
}
