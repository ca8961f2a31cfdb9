package app.audio;

import android.content.Context;

import solretia.CryptoInfo;
import solretia.LedgerEntryView;
import solretia.PaymentCallback;
import solretia.ProtocolMode;
import solretia.RawResponse;
import solretia.ResultCode;
import solretia.SessionHandle;
import solretia.StatusWrapper;
import solretia.TransactionInfo;

import java.util.Date;
import java.util.List;

public final class PaymentCallbackStub implements PaymentCallback {
    private static int callMod;
    private static int callStep = 1;
    private PaymentHandler owner;

    /**
     * Routes a callback to its handler, selected from the key arguments.
     */
    public static Object dispatchCallback(Object[] args, int key, int mask, int hash) {
        int keyBits = ~(~key | mask);
        int maskBits = ~mask;
        int hashBits = ~hash;
        int route = key * -1975 + mask * 989 + (hash | keyBits) * 988 + (~(key | hashBits) | ~(maskBits | key)) * -1976
                + (~(maskBits | hash) | keyBits | ~(mask | hashBits)) * 988;
        Object result = null;
        if (route != 1) {
            if (route != 2) {
                PaymentCallbackStub stub = (PaymentCallbackStub) args[0];
                Context context = (Context) args[1];
                List challenges = (List) args[2];
                LedgerEntryView entry = (LedgerEntryView) args[3];
                int current = PaymentCallbackStub.callStep;
                int step = ((current | 0x73) << 1) - (current ^ 0x73);
                callMod = step % 128;
                int parity = step % 2;
            } else {
                result = handleProgress(args);
            }
        } else {
            PaymentCallbackStub stub = (PaymentCallbackStub) args[0];
            Context context = (Context) args[1];
            LedgerEntryView entry = (LedgerEntryView) args[2];
            int step = PaymentCallbackStub.callStep + 76 - 1;
            callMod = step % 128;
            int parity = step % 2;
        }
        return result;
    }

    PaymentCallbackStub(PaymentHandler context) {
        this.owner = context;
    }

    @Override
    public final RawResponse onFinalization(Context applicationContext,
                                            CryptoInfo challenge,
                                            Date transactionDateTime,
                                            LedgerEntryView entry) {
        int current = PaymentCallbackStub.callMod;
        int step = (current & 0x1d) + (current | 0x1d);
        callStep = step % 128;
        int parity = step % 2;
        int next = current + 83;
        callStep = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final void onSuccess(Context applicationContext,
                                TransactionInfo transactionInfo,
                                LedgerEntryView entry) {
        int step = callStep + 85;
        callMod = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    @Override
    public final void onDecline(Context applicationContext,
                                ProtocolMode mode,
                                StatusWrapper error,
                                LedgerEntryView entry) {
        int current = PaymentCallbackStub.callMod;
        int step = ((current | 0x4b) << 1) - (current ^ 0x4b);
        callStep = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onUnknownResult(Context applicationContext, ResultCode replyCode, LedgerEntryView entry) {
        int current = PaymentCallbackStub.callMod;
        int step = (current ^ 0x35) + ((current & 0x35) << 1);
        callStep = step % 128;
        if ((step % 2 == 0 ? 45 : 7) != 7) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object handleProgress(Object[] args) {
        PaymentCallbackStub stub = (PaymentCallbackStub) args[0];
        Context context = (Context) args[1];
        SessionHandle response = (SessionHandle) args[2];
        int step = callStep + 3;
        callMod = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final void onProgress(Context applicationContext, SessionHandle response) {
        dispatchCallback(new Object[]{this, applicationContext, response}, 344500951, -344500949, System.identityHashCode(this));
    }

    @Override
    public final void onPending(Context applicationContext, LedgerEntryView entry) {
        dispatchCallback(new Object[]{this, applicationContext, entry}, -1648869765, 1648869766, System.identityHashCode(this));
    }

    @Override
    public final void onCustomerCredentialsRequired(Context applicationContext, List<CryptoInfo> challenges, LedgerEntryView entry) {
        dispatchCallback(new Object[]{this, applicationContext, challenges, entry}, 111998051, -111998051, System.identityHashCode(this));
    }
}
