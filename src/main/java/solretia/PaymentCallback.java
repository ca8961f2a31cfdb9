package solretia;

import android.content.Context;

import java.util.Date;
import java.util.List;

// What the wallet SDK's payment flow (app.audio.PaymentHandler) tells about a contactless payment in progress,
// written from its implementors (app.audio.PaymentCallbackStub, wallet.ServiceEventListener) and PaymentHandler's
// calls: progress steps, the terminal's answer (success, decline, unknown), a pending confirmation, the customer
// authentication the payment asks for, and the finalization, whose answer goes back to the flow.
public interface PaymentCallback {
    RawResponse onFinalization(Context context, CryptoInfo challenge, Date date, LedgerEntryView entry);

    void onSuccess(Context context, TransactionInfo transactionInfo, LedgerEntryView entry);

    void onDecline(Context context, ProtocolMode mode, StatusWrapper error, LedgerEntryView entry);

    void onUnknownResult(Context context, ResultCode replyCode, LedgerEntryView entry);

    void onProgress(Context context, SessionHandle response);

    void onPending(Context context, LedgerEntryView entry);

    void onCustomerCredentialsRequired(Context context, List<CryptoInfo> challenges, LedgerEntryView entry);
}
