/*
 * Turns the server's answer to a money-transfer status query into a user notification. The
 * constructor captures the payment amount, currency, receiver and sender-card details once, and
 * every path hands them to service.buildStatusMessage and shows the text through
 * NotificationHelper2. Failed statuses, HTTP errors and transport errors append an error suffix
 * from getErrorMessage; other unconfirmed statuses show the plain message; CONFIRMED shows
 * nothing. Each path first checks that MobilePayApplication.getInstance() is non-null and
 * otherwise drops the notification without any other action.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.SendMoneyPaymentStatus;
import bank.telvoro.mobilepay.network.model.SendMoneyStatusResponse;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.SendMoneyQueryMoneyTransferStatusService;

import retrofit2.Call;
import retrofit2.Response;

public class SendMoneyStatusCallback extends CallbackAdapter<SendMoneyStatusResponse> {

    /**
     * Message inputs fixed at construction; they are passed to buildStatusMessage unchanged and in
     * the same order on every path.
     */
    final SendMoneyQueryMoneyTransferStatusService service;
    final String paymentAmount;
    final String paymentCurrency;
    final String receiverName;
    final String senderCardName;
    final String senderCardPan;

    public SendMoneyStatusCallback(
            final SendMoneyQueryMoneyTransferStatusService service,
            final String paymentAmount,
            final String paymentCurrency,
            final String receiverName,
            final String senderCardName,
            final String senderCardPan) {
        super();
        this.service = service;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
        this.receiverName = receiverName;
        this.senderCardName = senderCardName;
        this.senderCardPan = senderCardPan;
    }

    @Override
    public void onSuccess(final Call<SendMoneyStatusResponse> call, final Response<SendMoneyStatusResponse> response) {

        // Needs both an HTTP success code and a body; a successful call with no body falls to the
        // else branch and is handled like an HTTP error.
        if (response.isSuccessful() && response.body() != null) {

            final String finalMessage;
            // DECLINED, ERROR and EXPIRED share one message, built with the flag true and an error
            // suffix requested with a null error argument.
            if (SendMoneyPaymentStatus.DECLINED == response.body().getPaymentStatus() ||
                    SendMoneyPaymentStatus.ERROR == response.body().getPaymentStatus() ||
                    SendMoneyPaymentStatus.EXPIRED == response.body().getPaymentStatus()) {

                if(MobilePayApplication.getInstance() != null) {

                    finalMessage = service.buildStatusMessage(
                            MobilePayApplication.getInstance(),
                            true,
                            paymentAmount,
                            paymentCurrency,
                            receiverName,
                            senderCardName,
                            senderCardPan
                    ) + SendMoneyQueryMoneyTransferStatusService.getErrorMessage(service, null);

                    NotificationHelper2.showMessageNotification(MobilePayApplication.getInstance(), finalMessage);
                }

            } else if(SendMoneyPaymentStatus.CONFIRMED != response.body().getPaymentStatus()){

                // Reached for any status other than the three failures and CONFIRMED; this message
                // uses the flag false and has no error suffix, and a CONFIRMED status produces no
                // notification at all.
                if(MobilePayApplication.getInstance() != null) {

                    final String message = service.buildStatusMessage(
                            MobilePayApplication.getInstance(),
                            false,
                            paymentAmount,
                            paymentCurrency,
                            receiverName,
                            senderCardName,
                            senderCardPan
                    );

                    NotificationHelper2.showMessageNotification(MobilePayApplication.getInstance(), message);
                }
            }

        } else {

            if(MobilePayApplication.getInstance() != null) {

                // Unlike the status-failure branch, the error suffix here comes from the
                // response's error body, parsed by the SecureRestClientProvider looked up through
                // ServiceLocator.
                final String message = service.buildStatusMessage(
                        MobilePayApplication.getInstance(),
                        true,
                        paymentAmount,
                        paymentCurrency,
                        receiverName,
                        senderCardName,
                        senderCardPan
                ) + SendMoneyQueryMoneyTransferStatusService.getErrorMessage(service,
                        (ServiceLocator.get3(SecureRestClientProvider.class)).parseApiError(response.errorBody()));

                NotificationHelper2.showMessageNotification(MobilePayApplication.getInstance(), message);
            }
        }
    }

    @Override
    public void onError(final Call<SendMoneyStatusResponse> call, final Throwable throwable) {

        if(MobilePayApplication.getInstance() != null) {

            // A transport failure builds the same text as a DECLINED, ERROR or EXPIRED status; the
            // throwable itself is not used.
            final String message = service.buildStatusMessage(
                    MobilePayApplication.getInstance(),
                    true,
                    paymentAmount,
                    paymentCurrency,
                    receiverName,
                    senderCardName,
                    senderCardPan
            ) + SendMoneyQueryMoneyTransferStatusService.getErrorMessage(service, null);

            NotificationHelper2.showMessageNotification(MobilePayApplication.getInstance(), message);
        }
    }
}
