/*
 * Receives payment callbacks from the payment library and turns some of them into quick access
 * wallet events on the owning WalletService. The progress, unknown-result and success callbacks
 * each pack this listener and their arguments into an Object array and pass it to dispatchEvent.
 * dispatchEvent computes a selector from three integers and calls one of three static handlers. Of
 * these handlers, only the progress one sends anything to the service. The decline, pending,
 * credentials and finalization callbacks do nothing, and finalization returns null.
 */
package wallet;

import android.content.Context;
import android.service.quickaccesswallet.WalletServiceEvent;

import solretia.CryptoInfo;
import solretia.LedgerEntryView;
import solretia.SessionHandle;
import solretia.ProtocolMode;
import solretia.RawResponse;
import solretia.StatusWrapper;
import solretia.TransactionInfo;
import solretia.PaymentCallback;
import solretia.ResultCode;

import java.util.Date;
import java.util.List;

/**
 * This class handles all callbacks related to app transactions
 * processed by this service.
 */
public final class ServiceEventListener implements PaymentCallback {

    /**
     * Service that receives the wallet events. It is set once by the constructor, and the handlers
     * read it through the listener stored at data[0].
     */
    private WalletService service;

    ServiceEventListener(WalletService service) {
        this.service = service;
    }

    /**
     * Receive Progress Event.
     */
    @Override
    public final void onProgress(Context context, SessionHandle progress) {
        // Builds the three-slot layout that handleProgress reads: index 0 is the listener, 1 the
        // context, 2 the progress. The identity hash of this listener is the third selector input.
        dispatchEvent(new Object[]{this, context, progress}, 1364613454, -1364613452,
                System.identityHashCode(this));
    }

    /**
     * Receive Unknown Result Event.
     */
    @Override
    public final void onUnknownResult(Context context, ResultCode result, LedgerEntryView extendedReadableTag) {
        // Builds the four-slot layout that handleUnknownResult reads: listener, context, result
        // code and tag.
        dispatchEvent(new Object[]{this, context, result, extendedReadableTag}, -1783378748, 1783378749,
                System.identityHashCode(this));
    }

    /**
     * Receive Success Event.
     */
    @Override
    public final void onSuccess(Context context, TransactionInfo result, LedgerEntryView extendedReadableTag) {
        // Builds the four-slot layout that handleSuccess reads: listener, context, transaction
        // info and tag.
        dispatchEvent(new Object[]{this, context, result, extendedReadableTag}, 652045387, -652045387,
                System.identityHashCode(this));
    }

    /**
     * Receive decline.
     */
    @Override
    public final void onDecline(Context context, ProtocolMode eventArgs, StatusWrapper initResult, LedgerEntryView extendedReadableTag) {
    }

    /**
     * Receive Pending Confirmation Callback
     */
    @Override
    public final void onPending(Context context, LedgerEntryView extendedReadableTag) {
    }

    /**
     * Receive Authorization Callback
     */
    @Override
    public final void onCustomerCredentialsRequired(Context context, List<CryptoInfo> extendedReadableTagList,
                                              LedgerEntryView extendedReadableTag) {
    }

    /**
     * Receive Completion Event.
     */
    @Override
    public final RawResponse onFinalization(Context context, CryptoInfo eCO, Date date, LedgerEntryView extendedReadableTag) {
        // No raw response is produced for finalization, so callers always receive null.
        return null;
    }

    /**
     * Returns whatever the chosen handler returns. The selector mixes products and bitwise
     * combinations of mixer, fromFormatChar and envContext. The data array must match the layout
     * of the handler the value picks, or the casts and index reads in that handler fail with
     * ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchEvent(Object[] data, int mixer, int fromFormatChar, int envContext) {
        int notContext = ~envContext;
        int notFormat = ~fromFormatChar;
        int selectAlgorithm = mixer * 758 + fromFormatChar * -756 + (mixer | notContext) * -757
                + ~(notFormat | mixer | envContext) * 1514
                + (~(mixer | fromFormatChar | envContext) | (~(notContext | notFormat) | ~(~mixer | notFormat))) * 757;
        // A selector of 1 picks the unknown-result handler and 2 picks the progress handler. Every
        // other value, including negatives, picks the success handler.
        return selectAlgorithm != 1 ? selectAlgorithm != 2 ? handleSuccess(data) : handleProgress(data)
                : handleUnknownResult(data);
    }

    private static Object handleProgress(Object[] data) {

        ServiceEventListener task = (ServiceEventListener) data[0];
        Context context = (Context) data[1];
        SessionHandle progress = (SessionHandle) data[2];
        // A progress session whose size is zero sends no event. The wallet UI therefore hears of a
        // payment start only once the session reports a nonzero size.
        if (progress.getSize() == 0) {
            return null;
        }
        // Tells the system wallet UI that an NFC payment has started, through the service
        // reference held by the listener.
        task.service.sendWalletServiceEvent(new WalletServiceEvent(WalletServiceEvent.TYPE_NFC_PAYMENT_STARTED));
        return null;
    }

    private static Object handleUnknownResult(Object[] data) {

        ServiceEventListener task = (ServiceEventListener) data[0];
        Context context = (Context) data[1];
        ResultCode result = (ResultCode) data[2];
        LedgerEntryView extendedReadableTag = (LedgerEntryView) data[3];
        return null;
    }

    private static Object handleSuccess(Object[] data) {

        ServiceEventListener task = (ServiceEventListener) data[0];
        Context context = (Context) data[1];
        TransactionInfo result = (TransactionInfo) data[2];
        LedgerEntryView extendedReadableTag = (LedgerEntryView) data[3];
        return null;
    }
}
