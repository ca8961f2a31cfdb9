/*
 * Finishes a person-to-person payment once the recipient card has been ciphered. It stores the
 * ciphered card on the payment process, logs an analytics event carrying the payment amount, and
 * hands the process to the listener of the PaymentArgumentsFactory that created this callback. On
 * error the error detail is dropped, and the listener only hears that the payment failed.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class RecipientCardCallback implements ResultCallback9 {
    /**
     * Supplies the listener for both success and failure; the listener is looked up on each call
     * rather than kept here.
     */
    final PaymentArgumentsFactory outer;
    /**
     * Process being completed; it is changed in place and then passed whole to the listener.
     */
    final P2PPaymentProcess paymentProcess;

    RecipientCardCallback(final PaymentArgumentsFactory outer, final P2PPaymentProcess paymentProcess) {
        this.outer = outer;
        this.paymentProcess = paymentProcess;
    }

    @Override
    public void onRecipientCardCiphered(final String str) {
        // Stored first, so the event parameters and the listener both work with a process that
        // already holds the ciphered card.
        this.paymentProcess.setRecipientCard(str);
        // Key of the extra event parameter, 25 characters, derived from one seed character by
        // chained XORs; each entry reads earlier ones, so the assignment order matters.
        char cArr[] = new char[25];
        cArr[13] = (char) (2160 ^ 2067);
        cArr[22] = (char) (cArr[13] ^ 26);
        cArr[16] = (char) (cArr[22] ^ 16);
        cArr[6] = (char) (cArr[16] ^ 6);
        cArr[21] = (char) (cArr[22] ^ 13);
        cArr[20] = (char) (cArr[16] ^ 54);
        cArr[14] = (char) (cArr[13] ^ 10);
        cArr[2] = (char) (cArr[22] ^ 23);
        cArr[4] = (char) (cArr[21] ^ 43);
        cArr[5] = (char) (cArr[20] ^ 50);
        cArr[9] = (char) (cArr[2] ^ 23);
        cArr[1] = (char) (cArr[9] ^ 28);
        cArr[23] = (char) (cArr[2] ^ 30);
        cArr[18] = (char) (cArr[1] ^ 11);
        cArr[11] = (char) (cArr[9] ^ 11);
        cArr[10] = (char) (cArr[1] ^ 58);
        cArr[3] = (char) (cArr[1] ^ 1);
        cArr[24] = (char) (cArr[6] ^ 10);
        cArr[12] = (char) (cArr[11] ^ 23);
        cArr[15] = (char) (cArr[18] ^ 30);
        cArr[7] = (char) (cArr[5] ^ 3);
        cArr[0] = (char) (cArr[22] ^ 10);
        cArr[8] = (char) (cArr[1] ^ 0);
        cArr[19] = (char) (cArr[4] ^ 43);
        cArr[17] = (char) (cArr[22] ^ 28);
        // Value paired with that key, 13 characters, built the same way.
        char cArr2[] = new char[13];
        cArr2[4] = (char) (879 ^ 797);
        cArr2[12] = (char) (cArr2[4] ^ 6);
        cArr2[9] = (char) (cArr2[12] ^ 29);
        cArr2[7] = (char) (cArr2[12] ^ 29);
        cArr2[0] = (char) (cArr2[7] ^ 7);
        cArr2[1] = (char) (cArr2[9] ^ 12);
        cArr2[8] = (char) (cArr2[7] ^ 25);
        cArr2[10] = (char) (cArr2[7] ^ 12);
        cArr2[2] = (char) (cArr2[12] ^ 3);
        cArr2[3] = (char) (cArr2[10] ^ 58);
        cArr2[11] = (char) (cArr2[3] ^ 49);
        cArr2[5] = (char) (cArr2[9] ^ 12);
        cArr2[6] = (char) (cArr2[11] ^ 13);
        // Name of the analytics event, 39 characters, built the same way.
        char cArr3[] = new char[39];
        cArr3[2] = (char) (-2759 ^ -2724);
        cArr3[19] = (char) (cArr3[2] ^ 6);
        cArr3[35] = (char) (cArr3[2] ^ 6);
        cArr3[15] = (char) (cArr3[2] ^ 28);
        cArr3[8] = (char) (cArr3[19] ^ 13);
        cArr3[25] = (char) (cArr3[19] ^ 23);
        cArr3[4] = (char) (cArr3[15] ^ 13);
        cArr3[31] = (char) (cArr3[2] ^ 58);
        cArr3[12] = (char) (cArr3[31] ^ 48);
        cArr3[16] = (char) (cArr3[2] ^ 58);
        cArr3[38] = (char) (cArr3[25] ^ 16);
        cArr3[14] = (char) (cArr3[31] ^ 58);
        cArr3[36] = (char) (cArr3[15] ^ 28);
        cArr3[11] = (char) (cArr3[8] ^ 3);
        cArr3[26] = (char) (cArr3[31] ^ 0);
        cArr3[13] = (char) (cArr3[12] ^ 1);
        cArr3[6] = (char) (cArr3[13] ^ 29);
        cArr3[34] = (char) (cArr3[4] ^ 27);
        cArr3[9] = (char) (cArr3[8] ^ 10);
        cArr3[7] = (char) (cArr3[26] ^ 58);
        cArr3[0] = (char) (cArr3[31] ^ 58);
        cArr3[3] = (char) (cArr3[31] ^ 49);
        cArr3[24] = (char) (cArr3[2] ^ 11);
        cArr3[29] = (char) (cArr3[19] ^ 16);
        cArr3[28] = (char) (cArr3[13] ^ 7);
        cArr3[30] = (char) (cArr3[35] ^ 23);
        cArr3[1] = (char) (cArr3[7] ^ 19);
        cArr3[10] = (char) (cArr3[30] ^ 43);
        cArr3[17] = (char) (cArr3[34] ^ 29);
        cArr3[23] = (char) (cArr3[17] ^ 23);
        cArr3[27] = (char) (cArr3[13] ^ 2);
        cArr3[21] = (char) (cArr3[6] ^ 3);
        cArr3[33] = (char) (cArr3[12] ^ 29);
        cArr3[37] = (char) (cArr3[15] ^ 28);
        cArr3[18] = (char) (cArr3[36] ^ 0);
        cArr3[20] = (char) (cArr3[8] ^ 7);
        cArr3[5] = (char) (cArr3[29] ^ 44);
        cArr3[22] = (char) (cArr3[21] ^ 25);
        cArr3[32] = (char) (cArr3[5] ^ 47);
        // The event carries the process fields plus the key/value pair above, with the payment
        // amount as its sum; the service is fetched from ServiceLocator at call time.
        ServiceLocator.get3(RpcHceAnalyticsService.class).logEventWithSum(new String(cArr3).intern(), EventParams.create().putPaymentProcess(this.paymentProcess).put(new String(cArr).intern(), new String(cArr2).intern()), this.paymentProcess.getPaymentAmountDouble());
        // Runs only after logging, so the event is already recorded even if the listener throws.
        this.outer.getListener().onPaymentReady(this.paymentProcess);
    }

    @Override
    public void onError(final StatusWrapper error) {
        // The error argument is neither inspected nor forwarded, and no analytics event is logged
        // on this path.
        this.outer.getListener().onPaymentFailed();
    }
}
