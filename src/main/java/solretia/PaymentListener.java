package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Result of one payment template request (create, fetch, update): the template the backend
 * answered with, or an error.
 */
public interface PaymentListener {
    void onSuccess(P2PPaymentTemplate template);

    void onError();
}
