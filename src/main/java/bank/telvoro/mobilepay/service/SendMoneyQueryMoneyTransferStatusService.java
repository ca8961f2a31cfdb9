/*
 * Waits five seconds on the main looper and then asks the backend for a money transfer's status,
 * but only while the session service reports a medium session. The response goes to a
 * SendMoneyStatusCallback, which receives this service and the payment details it needs to format
 * a result. getErrorStringRes maps an API error code to a string resource, with a generic
 * fallback. getErrorMessage and buildStatusMessage turn that resource, or the payment fields, into
 * text, and the static accessor lets the callback reach the private getErrorMessage.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.LocalizedStrings;
import solretia.Logger8;
import solretia.ResourceIds81;
import solretia.SendMoneyStatusCallback;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.concurrent.TimeUnit;

public class SendMoneyQueryMoneyTransferStatusService implements IService {
    private static final int zeroCode = 0;

    static {
        StringTable.register(SendMoneyQueryMoneyTransferStatusService.class, 72);
    }

    public void queryStatusDelayed(final String paymentId,
                                   final String paymentAmount,
                                   final String paymentCurrency,
                                   final String receiverName,
                                   final String senderCardName,
                                   final String senderCardPan) {
        // The lambda captures all six arguments, so they stay alive until the post fires 5000 ms
        // later. The Handler is not kept, so nothing here can remove the pending post once it is
        // scheduled.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.queryTransferStatus(paymentId, paymentAmount, paymentCurrency, receiverName, senderCardName, senderCardPan), TimeUnit.SECONDS.toMillis(5));
    }

    private void queryTransferStatus(String paymentId, String paymentAmount, String paymentCurrency, String receiverName, String senderCardName, String senderCardPan) {
        requestTransferStatus(paymentId, paymentAmount, paymentCurrency, receiverName, senderCardName, senderCardPan);
    }

    private void requestTransferStatus(final String paymentId,
                                       final String paymentAmount,
                                       final String paymentCurrency,
                                       final String receiverName,
                                       final String senderCardName,
                                       final String senderCardPan) {
        final SessionService sessionService = ServiceLocator.get3(SessionService.class);
        // Without a medium session the request is never sent and no callback runs, so the caller
        // gets no result at all, only the error log entry.
        if (sessionService.isMediumSession()) {
            ServiceLocator.get3(SecureRestClientProvider.class)
                    .getApiService()
                    .getMoneyTransferStatus(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash(), paymentId)
                    .enqueue(new SendMoneyStatusCallback(this, paymentAmount, paymentCurrency, receiverName, senderCardName, senderCardPan));
        } else {
            Logger8.error(StringTable.get(2083), new Object[0]);
        }
    }

    // Resource returned when the error code has no specific message
    private static final int defaultValue = ResourceIds81.p2p_error_generic;

    /**
     * A null error, or one with a null code, returns the generic resource. Codes without a case of
     * their own also fall to the default. Some codes share a message:
     * P2P_SENDER_CARD_INSUFFICIENT_AMOUNT and P2P_SENDER_INSUFFICIENT_FUNDS both give
     * p2p_sender_insufficient_funds.
     */
    public int getErrorStringRes(APIError error) {
        if (error == null || error.getErrorCodeString() == null) {
            return defaultValue;
        }

        return switch (error.getErrorCodeString()) {
            case P2P_RECIPIENT_CARD_EXPIRED -> ResourceIds81.p2p_recipient_card_expired;
            case P2P_RECIPIENT_CARD_DETAILS_INCORRECT -> ResourceIds81.p2p_recipient_card_details_incorrect;
            case P2P_RECIPIENT_BANK_REJECTED -> ResourceIds81.p2p_recipient_bank_rejected;
            case P2P_SENDER_CARD_WITHDRAWAL_LIMIT_EXCEED -> ResourceIds81.p2p_sender_card_withdrawal_limit_exceed;
            case P2P_SENDER_CARD_LIMIT_TOTAL_NUMBER, P2P_SENDER_CARD_LIMIT_TOTAL_AMOUNT ->
                    ResourceIds81.p2p_sender_card_limit;
            case P2P_SENDER_CARD_INSUFFICIENT_AMOUNT, P2P_SENDER_INSUFFICIENT_FUNDS ->
                    ResourceIds81.p2p_sender_insufficient_funds;
            case P2P_SENDER_CARD_EXPIRED -> ResourceIds81.p2p_sender_card_expired;
            case P2P_SENDER_CARD_INACTIVE -> ResourceIds81.p2p_sender_card_inactive;
            case P2P_PAYMENT_WITH_CARD_NOT_SUPPORTED -> ResourceIds81.p2p_payment_with_card_not_supported;
            default -> defaultValue;
        };
    }

    private String getErrorMessage(APIError error) {
        final int messageResId = getErrorStringRes(error);

        // The generic fallback is detected by comparing against defaultValue. In that case the
        // fixed table string is returned with no resource lookup. Any specific code has its
        // localized text appended to a table prefix.
        if (messageResId == defaultValue) {
            return StringTable.get(2081);
        } else {
            return StringTable.get(2082) + LocalizedStrings.getLocalizedResources().getString(messageResId);
        }
    }

    public String buildStatusMessage(Context context,
                                     boolean isRejected,
                                     String paymentAmount,
                                     String paymentCurrency,
                                     String receiverName,
                                     String senderCardName,
                                     String senderCardPan) {
        // isRejected picks the failed or succeeded format resource. The arguments are passed
        // positionally: card name, PAN, receiver, amount, currency. Both format strings must
        // expect that order.
        return context.getString(isRejected ? ResourceIds81.send_money_status_failed : ResourceIds81.send_money_status_succeeded,
                senderCardName,
                senderCardPan,
                receiverName,
                paymentAmount,
                paymentCurrency);
    }

    // Accessor used by the status callback
    public static String getErrorMessage(SendMoneyQueryMoneyTransferStatusService service, APIError error) {
        // Static bridge so the status callback, which holds this instance, can call the private
        // getErrorMessage.
        return service.getErrorMessage(error);
    }
}
