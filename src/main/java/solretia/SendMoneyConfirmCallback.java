/*
 * Handles the reply to the send-money confirmation request for SendMoneyConfirmViewModel, as a
 * ResponseHandler whose hooks split success and failure into core and async paths. On an HTTP
 * success the core hook reads the card-to-card payment held by the view model, formats amount,
 * currency, receiver and sender labels, and routes the reply's payment status to one of three
 * EventSink2 callbacks; CONFIRMED also starts a delayed status query. On an HTTP error or a
 * transport failure the core hooks log an analytics event with the sender card type and an error
 * value. The async hooks clear the SCA signature and FlowStateHelper after success, or report a
 * generic error string resource after failure.
 */
package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2;
import bank.telvoro.mobilepay.network.model.SendMoneyPaymentStatus;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Built with the view model, context, listener and payment id it needs. All later state is read
 * back through the view model's static accessors rather than kept here.
 */
public class SendMoneyConfirmCallback extends ResponseHandler<SendMoneyConfirmResponseV2> {
    /**
     * Id of the payment being confirmed. It is only used to start the delayed status query when
     * the reply says CONFIRMED.
     */
    final String paymentId;
    /**
     * View model whose card-to-card payment, payment process, transfer status service and SCA
     * signature every hook reads or resets.
     */
    final SendMoneyConfirmViewModel outer;
    /**
     * Used only to resolve the sender card label resource in the success path.
     */
    final Context context;
    /**
     * Receives what the user is shown: handleCode with an error string resource, handleMessage for
     * a confirmed payment, or handleEvent for any other successful reply.
     */
    final EventSink2 confirmListener;

    /**
     * Stores the four arguments as given, with no null checks. A null listener or view model only
     * fails later, when a hook uses it.
     */
    SendMoneyConfirmCallback(final SendMoneyConfirmViewModel this$0, final Context val$context, final EventSink2 val$onConfirmResponseListener, final String val$paymentId) {
        super();
        this.outer = this$0;
        this.context = val$context;
        this.confirmListener = val$onConfirmResponseListener;
        this.paymentId = val$paymentId;
    }

    @Override
    public void onSuccessCore(final Call<SendMoneyConfirmResponseV2> call, final Response<SendMoneyConfirmResponseV2> response) {
        // Retrofit's isSuccessful covers HTTP 2xx only. A 2xx reply can still carry a DECLINED or
        // EXPIRED status, so the body's status picks the branch below.
        if (response.isSuccessful()) {
            // These display values are computed before the status check, so they are built even
            // for a declined reply. getCardToCardPayment and its receiver and sender card info
            // must be non-null here, or the hook throws before the listener is told anything.
            final String receiverMaskedPan = SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getReceiverCardInfo().getMaskedPan();
            // The amount goes through doubleValue before CardFormatter.formatAmount, so the
            // formatted text comes from the double, not the exact original amount.
            final String amountValue = CardFormatter.formatAmount(SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getAmount().doubleValue());
            // When the payment has no currency code, the fallback comes from emptyChars, which
            // always returns a zero-length array, so currency becomes an empty string.
            final String currency = (SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getCurrencyCode() != null) ? SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getCurrencyCode() : new String(emptyChars(717208987 + 786694915 - 78)).intern();
            // CardFormatter.firstNonEmpty picks between the receiver's name and its issuer card
            // id, with the name listed first.
            final String receiverName = CardFormatter.firstNonEmpty(new String[]{SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getReceiverCardInfo().getName(), SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getReceiverCardInfo().getIssuerCardId()});
            final String senderCardName = SendMoneyConfirmViewModel.getCardName(this.outer, SendMoneyConfirmViewModel.getCardToCardPayment(this.outer));
            // The label resource is formatted with the last four digits that CardFormatter
            // extracts from the sender's masked PAN.
            final String senderLast4Digits = this.context.getString(ResourceIds81.senderCardLabel, CardFormatter.getLast4Digits(SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getSenderCardInfo().getMaskedPan()));
            // DECLINED and EXPIRED are treated alike. Both pass a null API error to
            // getErrorStringRes, just as onFailureAsync does.
            if (response.body() != null && (SendMoneyPaymentStatus.DECLINED == response.body().getPaymentStatus() || SendMoneyPaymentStatus.EXPIRED == response.body().getPaymentStatus())) {
                this.confirmListener.handleCode(SendMoneyConfirmViewModel.getTransferStatusService(this.outer).getErrorStringRes(null));
            }
            else if (response.body() != null && SendMoneyPaymentStatus.CONFIRMED == response.body().getPaymentStatus()) {
                // The status query is scheduled before the listener is notified, and it gets the
                // same formatted values the user sees plus the sender card name and label.
                SendMoneyConfirmViewModel.getTransferStatusService(this.outer).queryStatusDelayed(this.paymentId, amountValue, currency, receiverName, senderCardName, senderLast4Digits);
                this.confirmListener.handleMessage(amountValue, currency, receiverName, receiverMaskedPan);
            }
            else {
                // Reached for a null body or for any status other than DECLINED, EXPIRED or
                // CONFIRMED.
                this.confirmListener.handleEvent(amountValue, currency, receiverName, receiverMaskedPan);
            }
        }
        else {
            // parseApiError may return null. The analytics value and getErrorStringRes below both
            // accept a null apiError.
            final APIError apiError = ServiceLocator.get3(SecureRestClientProvider.class).parseApiError(response.errorBody());
            // The error event is logged before the reauthorization check, so it is recorded on
            // both branches below.
            final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // The event name and both parameter keys come from the scrambledChars helpers, each
            // called once with a constant expression. The error value is the API error code
            // string, or a fixed fallback when apiError or its code is null. The payment amount is
            // passed as the event's sum.
            analyticsService.logEventWithSum(new String(scrambledChars4(220040473 - -466367684 + 27)).intern(), EventParams.create().putCardTransfer(SendMoneyConfirmViewModel.getCardToCardPayment(this.outer)).put(new String(scrambledChars1(1811209667 - 1159150031 - 17)).intern(), SendMoneyConfirmViewModel.getPaymentProcess(this.outer).getSenderCardDetails().getCardType().getAnalyticsName()).put(new String(scrambledChars2(2023382166 - 1670117727 + 118)).intern(), (apiError == null || apiError.getErrorCodeString() == null) ? new String(scrambledChars3((0x3528b81d ^ 0x52124e73) - 33)).intern() : apiError.getErrorCodeString().toString()), SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getAmount().doubleValue());
            // A reauthorization error drops the stored SCA signature and cancels the view instead
            // of calling the listener. The user gets no error string on this path.
            if (apiError != null && apiError.isReauthorizationError()) {
                SendMoneyConfirmViewModel.assignScaSignature(this.outer, (String)null);
                this.outer.requireView().onCancel();
            }
            else {
                // Any other HTTP error, including one whose body could not be parsed, maps to an
                // error string resource via the transfer status service.
                this.confirmListener.handleCode(SendMoneyConfirmViewModel.getTransferStatusService(this.outer).getErrorStringRes(apiError));
            }
        }
    }

    @Override
    public void onFailureCore(final Call<SendMoneyConfirmResponseV2> call, final Throwable t) {
        // The throwable is logged first, so it is recorded even if the analytics code below
        // throws.
        Logger8.error(t);
        // Clears the signature that was used for this call, so the view model no longer holds it
        // after a transport failure.
        SendMoneyConfirmViewModel.assignScaSignature(this.outer, (String)null);
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Builds the parameter key for the card type one char at a time. Slot 12 is seeded from a
        // constant, and every other slot XORs an earlier slot, so the statements cannot be
        // reordered without changing the text.
        final char[] keyChars = new char[16];
        keyChars[12] = (char)(0xffffaba2 ^ 0xffffabd6);
        keyChars[4] = (char)(keyChars[12] ^ 0x11);
        keyChars[8] = (char)(keyChars[4] ^ 4);
        keyChars[13] = (char)(keyChars[12] ^ 0xd);
        keyChars[2] = (char)(keyChars[4] ^ 0xb);
        keyChars[9] = (char)(keyChars[13] ^ 0xb);
        keyChars[14] = (char)(keyChars[9] ^ 2);
        keyChars[10] = (char)(keyChars[4] ^ 1);
        keyChars[5] = (char)(keyChars[14] ^ 2);
        keyChars[3] = (char)(keyChars[10] ^ 0);
        keyChars[15] = (char)(keyChars[9] ^ 0x17);
        keyChars[1] = (char)(keyChars[8] ^ 4);
        keyChars[6] = (char)(keyChars[2] ^ 0x31);
        keyChars[7] = (char)(keyChars[6] ^ 0x3c);
        keyChars[0] = (char)(keyChars[15] ^ 0x16);
        keyChars[11] = (char)(keyChars[14] ^ 0x2f);
        // Builds the value logged when the throwable has no localized message. It is seeded at
        // slot 2 and chained the same way.
        final char[] fallbackChars = new char[17];
        fallbackChars[2] = (char)(0xffffa553 ^ 0xffffa538);
        fallbackChars[3] = (char)(fallbackChars[2] ^ 5);
        fallbackChars[15] = (char)(fallbackChars[3] ^ 1);
        fallbackChars[11] = (char)(fallbackChars[2] ^ 0x4b);
        fallbackChars[6] = (char)(fallbackChars[2] ^ 5);
        fallbackChars[16] = (char)(fallbackChars[11] ^ 0x52);
        fallbackChars[12] = (char)(fallbackChars[11] ^ 0x65);
        fallbackChars[13] = (char)(fallbackChars[6] ^ 0x1c);
        fallbackChars[14] = (char)(fallbackChars[16] ^ 0);
        fallbackChars[4] = (char)(fallbackChars[3] ^ 1);
        fallbackChars[10] = (char)(fallbackChars[12] ^ 0xc);
        fallbackChars[9] = (char)(fallbackChars[11] ^ 0x70);
        fallbackChars[5] = (char)(fallbackChars[11] ^ 0x57);
        fallbackChars[1] = (char)(fallbackChars[13] ^ 0x1c);
        fallbackChars[0] = (char)(fallbackChars[12] ^ 0x10);
        fallbackChars[8] = (char)(fallbackChars[1] ^ 0x2f);
        fallbackChars[7] = (char)(fallbackChars[4] ^ 0x4f);
        // Builds the parameter key under which the error message is logged. It is seeded at slot
        // 17, and each later slot depends on one already set.
        final char[] errorKeyChars = new char[27];
        errorKeyChars[17] = (char)(0x14f5 ^ 0x1499);
        errorKeyChars[3] = (char)(errorKeyChars[17] ^ 4);
        errorKeyChars[1] = (char)(errorKeyChars[17] ^ 0x19);
        errorKeyChars[9] = (char)(errorKeyChars[3] ^ 0x1c);
        errorKeyChars[8] = (char)(errorKeyChars[1] ^ 0x14);
        errorKeyChars[25] = (char)(errorKeyChars[1] ^ 0x1a);
        errorKeyChars[19] = (char)(errorKeyChars[17] ^ 8);
        errorKeyChars[22] = (char)(errorKeyChars[8] ^ 4);
        errorKeyChars[18] = (char)(errorKeyChars[25] ^ 0xa);
        errorKeyChars[13] = (char)(errorKeyChars[25] ^ 0x30);
        errorKeyChars[20] = (char)(errorKeyChars[9] ^ 0x2b);
        errorKeyChars[10] = (char)(errorKeyChars[17] ^ 5);
        errorKeyChars[2] = (char)(errorKeyChars[22] ^ 0x11);
        errorKeyChars[23] = (char)(errorKeyChars[13] ^ 0x3e);
        errorKeyChars[0] = (char)(errorKeyChars[1] ^ 0x14);
        errorKeyChars[26] = (char)(errorKeyChars[13] ^ 0x31);
        errorKeyChars[15] = (char)(errorKeyChars[17] ^ 0xd);
        errorKeyChars[11] = (char)(errorKeyChars[20] ^ 0x30);
        errorKeyChars[4] = (char)(errorKeyChars[26] ^ 1);
        errorKeyChars[16] = (char)(errorKeyChars[1] ^ 0x1c);
        errorKeyChars[5] = (char)(errorKeyChars[2] ^ 6);
        errorKeyChars[7] = (char)(errorKeyChars[0] ^ 0x1b);
        errorKeyChars[24] = (char)(errorKeyChars[25] ^ 0x1c);
        errorKeyChars[12] = (char)(errorKeyChars[1] ^ 0x1b);
        errorKeyChars[14] = (char)(errorKeyChars[10] ^ 0xf);
        errorKeyChars[6] = (char)(errorKeyChars[22] ^ 0xc);
        errorKeyChars[21] = (char)(errorKeyChars[12] ^ 0x1c);
        // Builds the analytics event name for a failed confirmation call. It is seeded at slot 37
        // and chained slot to slot.
        final char[] eventChars = new char[45];
        eventChars[37] = (char)(0x2ad0 ^ 0x2abe);
        eventChars[38] = (char)(eventChars[37] ^ 0x31);
        eventChars[35] = (char)(eventChars[38] ^ 0x36);
        eventChars[27] = (char)(eventChars[38] ^ 0x2b);
        eventChars[9] = (char)(eventChars[27] ^ 0x10);
        eventChars[16] = (char)(eventChars[35] ^ 0x36);
        eventChars[20] = (char)(eventChars[37] ^ 8);
        eventChars[44] = (char)(eventChars[20] ^ 2);
        eventChars[13] = (char)(eventChars[37] ^ 0);
        eventChars[43] = (char)(eventChars[37] ^ 0xb);
        eventChars[21] = (char)(eventChars[13] ^ 7);
        eventChars[22] = (char)(eventChars[38] ^ 0x2d);
        eventChars[15] = (char)(eventChars[20] ^ 0x1f);
        eventChars[8] = (char)(eventChars[22] ^ 0x1c);
        eventChars[4] = (char)(eventChars[22] ^ 6);
        eventChars[24] = (char)(eventChars[44] ^ 0x3b);
        eventChars[32] = (char)(eventChars[22] ^ 8);
        eventChars[7] = (char)(eventChars[37] ^ 0xb);
        eventChars[39] = (char)(eventChars[43] ^ 3);
        eventChars[1] = (char)(eventChars[8] ^ 0x18);
        eventChars[6] = (char)(eventChars[37] ^ 0x1d);
        eventChars[25] = (char)(eventChars[38] ^ 0x3e);
        eventChars[14] = (char)(eventChars[32] ^ 0x1f);
        eventChars[28] = (char)(eventChars[32] ^ 0x12);
        eventChars[19] = (char)(eventChars[7] ^ 0xb);
        eventChars[26] = (char)(eventChars[8] ^ 0x1b);
        eventChars[3] = (char)(eventChars[22] ^ 0x1c);
        eventChars[12] = (char)(eventChars[13] ^ 1);
        eventChars[23] = (char)(eventChars[35] ^ 4);
        eventChars[30] = (char)(eventChars[44] ^ 0x16);
        eventChars[40] = (char)(eventChars[43] ^ 4);
        eventChars[18] = (char)(eventChars[19] ^ 1);
        eventChars[41] = (char)(eventChars[35] ^ 0);
        eventChars[29] = (char)(eventChars[15] ^ 0x16);
        eventChars[0] = (char)(eventChars[21] ^ 0xc);
        eventChars[34] = (char)(eventChars[18] ^ 0x1b);
        eventChars[11] = (char)(eventChars[35] ^ 4);
        eventChars[2] = (char)(eventChars[19] ^ 0xb);
        eventChars[42] = (char)(eventChars[41] ^ 5);
        eventChars[10] = (char)(eventChars[21] ^ 0x36);
        eventChars[33] = (char)(eventChars[34] ^ 0x15);
        eventChars[17] = (char)(eventChars[16] ^ 0x3c);
        eventChars[31] = (char)(eventChars[7] ^ 0xc);
        eventChars[36] = (char)(eventChars[12] ^ 0);
        eventChars[5] = (char)(eventChars[16] ^ 0);
        // Logs the failure with card transfer details, card type and error message, using the
        // amount as the sum. The listener is not called here; onFailureAsync reports the error to
        // the user.
        analyticsService.logEventWithSum(new String(eventChars).intern(), EventParams.create().putCardTransfer(SendMoneyConfirmViewModel.getCardToCardPayment(this.outer)).put(new String(keyChars).intern(), SendMoneyConfirmViewModel.getPaymentProcess(this.outer).getSenderCardDetails().getCardType().getAnalyticsName()).put(new String(errorKeyChars).intern(), (t.getLocalizedMessage() != null) ? t.getLocalizedMessage() : new String(fallbackChars).intern()), SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getAmount().doubleValue());
    }

    @Override
    public void onSuccessAsync(final Call<SendMoneyConfirmResponseV2> call, final Response<SendMoneyConfirmResponseV2> response) {
        // Runs before the success check, so the SCA signature is cleared for HTTP error replies as
        // well as successful ones.
        SendMoneyConfirmViewModel.assignScaSignature(this.outer, (String)null);
        if (response.isSuccessful()) {
            // Only a 2xx reply logs the success event. Non-2xx replies were already logged by
            // onSuccessCore.
            final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // Builds the card-type parameter key the same way as in onFailureCore, seeded here at
            // slot 14.
            final char[] keyChars = new char[16];
            keyChars[14] = (char)(0xffffac57 ^ 0xffffac27);
            keyChars[15] = (char)(keyChars[14] ^ 0x15);
            keyChars[3] = (char)(keyChars[15] ^ 1);
            keyChars[2] = (char)(keyChars[15] ^ 0xb);
            keyChars[9] = (char)(keyChars[14] ^ 2);
            keyChars[12] = (char)(keyChars[15] ^ 0x11);
            keyChars[6] = (char)(keyChars[9] ^ 0x2d);
            keyChars[0] = (char)(keyChars[9] ^ 1);
            keyChars[11] = (char)(keyChars[2] ^ 0x31);
            keyChars[1] = (char)(keyChars[14] ^ 0x15);
            keyChars[8] = (char)(keyChars[0] ^ 0x12);
            keyChars[13] = (char)(keyChars[0] ^ 0xa);
            keyChars[4] = (char)(keyChars[8] ^ 4);
            keyChars[5] = (char)(keyChars[6] ^ 0x2d);
            keyChars[10] = (char)(keyChars[8] ^ 5);
            keyChars[7] = (char)(keyChars[9] ^ 0x11);
            // Builds the success event name. It is seeded at slot 31, and each slot XORs one
            // assigned earlier.
            final char[] eventChars = new char[46];
            eventChars[31] = (char)(0xfffffe2a ^ 0xfffffe43);
            eventChars[5] = (char)(eventChars[31] ^ 0x36);
            eventChars[2] = (char)(eventChars[31] ^ 0xc);
            eventChars[40] = (char)(eventChars[2] ^ 0x10);
            eventChars[27] = (char)(eventChars[5] ^ 0x2b);
            eventChars[32] = (char)(eventChars[2] ^ 0x1f);
            eventChars[30] = (char)(eventChars[5] ^ 0x2d);
            eventChars[16] = (char)(eventChars[5] ^ 0);
            eventChars[45] = (char)(eventChars[30] ^ 1);
            eventChars[11] = (char)(eventChars[16] ^ 0x32);
            eventChars[25] = (char)(eventChars[16] ^ 0x3e);
            eventChars[29] = (char)(eventChars[5] ^ 0x30);
            eventChars[37] = (char)(eventChars[5] ^ 0x31);
            eventChars[9] = (char)(eventChars[5] ^ 0x3b);
            eventChars[3] = (char)(eventChars[2] ^ 0xb);
            eventChars[17] = (char)(eventChars[27] ^ 0x17);
            eventChars[20] = (char)(eventChars[29] ^ 9);
            eventChars[34] = (char)(eventChars[9] ^ 0x10);
            eventChars[33] = (char)(eventChars[32] ^ 0x1b);
            eventChars[39] = (char)(eventChars[25] ^ 0x12);
            eventChars[12] = (char)(eventChars[17] ^ 0xc);
            eventChars[7] = (char)(eventChars[45] ^ 0x16);
            eventChars[44] = (char)(eventChars[9] ^ 0x17);
            eventChars[6] = (char)(eventChars[30] ^ 1);
            eventChars[21] = (char)(eventChars[29] ^ 6);
            eventChars[42] = (char)(eventChars[6] ^ 0x10);
            eventChars[8] = (char)(eventChars[31] ^ 7);
            eventChars[18] = (char)(eventChars[33] ^ 0xe);
            eventChars[0] = (char)(eventChars[5] ^ 0x3a);
            eventChars[19] = (char)(eventChars[3] ^ 0);
            eventChars[1] = (char)(eventChars[44] ^ 5);
            eventChars[22] = (char)(eventChars[12] ^ 0x1d);
            eventChars[35] = (char)(eventChars[2] ^ 0xc);
            eventChars[4] = (char)(eventChars[16] ^ 0x2b);
            eventChars[36] = (char)(eventChars[4] ^ 0x1b);
            eventChars[14] = (char)(eventChars[32] ^ 0x1f);
            eventChars[23] = (char)(eventChars[40] ^ 0x18);
            eventChars[38] = (char)(eventChars[9] ^ 0x3b);
            eventChars[41] = (char)(eventChars[7] ^ 6);
            eventChars[13] = (char)(eventChars[8] ^ 0);
            eventChars[10] = (char)(eventChars[22] ^ 0x2d);
            eventChars[26] = (char)(eventChars[18] ^ 0x1a);
            eventChars[24] = (char)(eventChars[29] ^ 0x30);
            eventChars[28] = (char)(eventChars[1] ^ 0x1e);
            eventChars[15] = (char)(eventChars[18] ^ 0x16);
            eventChars[43] = (char)(eventChars[33] ^ 4);
            // Unlike the failure events, this one has no error entry, only card transfer details,
            // card type and the amount as the sum.
            analyticsService.logEventWithSum(new String(eventChars).intern(), EventParams.create().putCardTransfer(SendMoneyConfirmViewModel.getCardToCardPayment(this.outer)).put(new String(keyChars).intern(), SendMoneyConfirmViewModel.getPaymentProcess(this.outer).getSenderCardDetails().getCardType().getAnalyticsName()), SendMoneyConfirmViewModel.getCardToCardPayment(this.outer).getAmount().doubleValue());
            // The flow state is cleared only after a successful reply. On an error the stored flow
            // state is left as it is.
            FlowStateHelper.clear();
        }
    }

    @Override
    public void onFailureAsync(final Call<SendMoneyConfirmResponseV2> call, final Throwable t) {
        // A transport failure reaches the user as the error string for a null API error, the same
        // one DECLINED and EXPIRED replies get.
        this.confirmListener.handleCode(SendMoneyConfirmViewModel.getTransferStatusService(this.outer).getErrorStringRes(null));
    }

    /**
     * The key argument is ignored. The result is always a zero-length array.
     */
    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Returns 16 chars that depend only on key. Slot 1 is the constant XOR key, and every other
     * slot is an earlier slot XOR a fixed mask, so a different key changes every char.
     */
    private static char[] scrambledChars1(int key) {
        char[] buf = new char[16];
        buf[1] = (char)(0xffffa386 ^ key);
        buf[4] = (char)(buf[1] ^ 0);
        buf[6] = (char)(buf[1] ^ 0x3a);
        buf[10] = (char)(buf[4] ^ 1);
        buf[8] = (char)(buf[6] ^ 0x3e);
        buf[13] = (char)(buf[1] ^ 0x1c);
        buf[3] = (char)(buf[4] ^ 1);
        buf[14] = (char)(buf[10] ^ 0x14);
        buf[0] = (char)(buf[10] ^ 0x17);
        buf[15] = (char)(buf[0] ^ 0x16);
        buf[7] = (char)(buf[8] ^ 2);
        buf[11] = (char)(buf[6] ^ 0);
        buf[9] = (char)(buf[6] ^ 0x2d);
        buf[5] = (char)(buf[4] ^ 0x17);
        buf[12] = (char)(buf[7] ^ 0x17);
        buf[2] = (char)(buf[13] ^ 0x17);
        return buf;
    }

    /**
     * Returns 27 chars derived from key in the same way, seeded at slot 12. It is used once, for
     * the error-code parameter key in onSuccessCore.
     */
    private static char[] scrambledChars2(int key) {
        char[] buf = new char[27];
        buf[12] = (char)(0x63c3 ^ key);
        buf[8] = (char)(buf[12] ^ 0xf);
        buf[4] = (char)(buf[12] ^ 1);
        buf[9] = (char)(buf[4] ^ 0x1b);
        buf[7] = (char)(buf[12] ^ 0x14);
        buf[0] = (char)(buf[9] ^ 0x15);
        buf[19] = (char)(buf[8] ^ 5);
        buf[11] = (char)(buf[19] ^ 0xb);
        buf[20] = (char)(buf[0] ^ 0x3e);
        buf[14] = (char)(buf[9] ^ 0x12);
        buf[18] = (char)(buf[20] ^ 0x3a);
        buf[17] = (char)(buf[20] ^ 0x33);
        buf[3] = (char)(buf[20] ^ 0x37);
        buf[21] = (char)(buf[0] ^ 0x13);
        buf[6] = (char)(buf[18] ^ 0xc);
        buf[16] = (char)(buf[11] ^ 6);
        buf[25] = (char)(buf[3] ^ 7);
        buf[2] = (char)(buf[14] ^ 0x12);
        buf[15] = (char)(buf[7] ^ 0x1b);
        buf[26] = (char)(buf[6] ^ 7);
        buf[1] = (char)(buf[8] ^ 0x14);
        buf[10] = (char)(buf[1] ^ 0x1c);
        buf[22] = (char)(buf[2] ^ 0x11);
        buf[24] = (char)(buf[26] ^ 0x1d);
        buf[13] = (char)(buf[2] ^ 0x2b);
        buf[23] = (char)(buf[10] ^ 8);
        buf[5] = (char)(buf[19] ^ 0x16);
        return buf;
    }

    /**
     * Returns 17 chars seeded at slot 16 from key and chained by XOR. It supplies the error value
     * logged when no API error code is available.
     */
    private static char[] scrambledChars3(int key) {
        char[] buf = new char[17];
        buf[16] = (char)(0xfffff63f ^ key);
        buf[7] = (char)(buf[16] ^ 0x52);
        buf[5] = (char)(buf[16] ^ 5);
        buf[14] = (char)(buf[5] ^ 5);
        buf[1] = (char)(buf[16] ^ 0x1c);
        buf[15] = (char)(buf[5] ^ 0x18);
        buf[13] = (char)(buf[1] ^ 0x1c);
        buf[11] = (char)(buf[15] ^ 0x4f);
        buf[0] = (char)(buf[7] ^ 0x75);
        buf[2] = (char)(buf[16] ^ 0x19);
        buf[6] = (char)(buf[13] ^ 0x1c);
        buf[9] = (char)(buf[5] ^ 0x27);
        buf[10] = (char)(buf[5] ^ 0x3e);
        buf[4] = (char)(buf[11] ^ 0x4f);
        buf[3] = (char)(buf[15] ^ 1);
        buf[12] = (char)(buf[13] ^ 0x37);
        buf[8] = (char)(buf[6] ^ 0x2f);
        return buf;
    }

    /**
     * Returns 45 chars seeded at slot 40 from key and chained by XOR. It supplies the event name
     * logged for HTTP error replies in onSuccessCore.
     */
    private static char[] scrambledChars4(int key) {
        char[] buf = new char[45];
        buf[40] = (char)(0xffffc199 ^ key);
        buf[21] = (char)(buf[40] ^ 8);
        buf[1] = (char)(buf[21] ^ 0x1f);
        buf[0] = (char)(buf[21] ^ 0xc);
        buf[15] = (char)(buf[40] ^ 0x18);
        buf[31] = (char)(buf[15] ^ 0x10);
        buf[44] = (char)(buf[40] ^ 5);
        buf[32] = (char)(buf[21] ^ 0x13);
        buf[34] = (char)(buf[1] ^ 2);
        buf[26] = (char)(buf[31] ^ 0x1c);
        buf[20] = (char)(buf[0] ^ 3);
        buf[8] = (char)(buf[26] ^ 0x1b);
        buf[27] = (char)(buf[1] ^ 2);
        buf[28] = (char)(buf[34] ^ 0x1c);
        buf[39] = (char)(buf[8] ^ 8);
        buf[41] = (char)(buf[21] ^ 0);
        buf[30] = (char)(buf[0] ^ 0x17);
        buf[33] = (char)(buf[1] ^ 0x17);
        buf[36] = (char)(buf[21] ^ 6);
        buf[16] = (char)(buf[20] ^ 0x39);
        buf[6] = (char)(buf[20] ^ 0x15);
        buf[42] = (char)(buf[16] ^ 0x33);
        buf[37] = (char)(buf[16] ^ 0x31);
        buf[13] = (char)(buf[32] ^ 0x14);
        buf[4] = (char)(buf[20] ^ 0x12);
        buf[10] = (char)(buf[30] ^ 0x2d);
        buf[25] = (char)(buf[4] ^ 0x15);
        buf[17] = (char)(buf[31] ^ 0xa);
        buf[7] = (char)(buf[36] ^ 0xa);
        buf[35] = (char)(buf[7] ^ 0xc);
        buf[38] = (char)(buf[17] ^ 0x3c);
        buf[11] = (char)(buf[20] ^ 0xb);
        buf[3] = (char)(buf[6] ^ 0x1d);
        buf[43] = (char)(buf[8] ^ 0xb);
        buf[12] = (char)(buf[44] ^ 0xb);
        buf[5] = (char)(buf[31] ^ 0x36);
        buf[29] = (char)(buf[27] ^ 0x1b);
        buf[9] = (char)(buf[42] ^ 8);
        buf[22] = (char)(buf[30] ^ 0);
        buf[14] = (char)(buf[39] ^ 3);
        buf[19] = (char)(buf[44] ^ 0xa);
        buf[18] = (char)(buf[6] ^ 0x1c);
        buf[23] = (char)(buf[14] ^ 8);
        buf[24] = (char)(buf[1] ^ 0x29);
        buf[2] = (char)(buf[29] ^ 0xa);
        return buf;
    }
}
