/*
 * Callback for a peer-to-peer payment flow: it is told of status-code changes, of process updates,
 * and of a card-to-card result with its process.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;

public interface P2PPaymentCallback2 extends Releasable {
    void onStatusChanged(final int state);

    void onProcessUpdated(final P2PPaymentProcess P2PPaymentProcess);

    void onCardToCardResult(final P2PPaymentProcess P2PPaymentProcess, final P2PCardToCardPayment P2PCardToCardPayment);
}
