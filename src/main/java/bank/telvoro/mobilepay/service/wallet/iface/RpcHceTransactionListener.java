/*
 * Receives HCE transaction callbacks from its base class and forwards each one unchanged to a
 * single HceTransactionHandler. The listener adds no logic, state or ordering of its own:
 * arguments reach the handler as given, on the calling thread, and the finalization result goes
 * back to the caller as the handler returns it.
 */
package bank.telvoro.mobilepay.service.wallet.iface;

import android.content.Context;

import solretia.CryptoInfo;
import solretia.HceCallbackBase;
import solretia.HceTransactionHandler;
import solretia.LedgerEntryView;
import solretia.RawResponse;
import solretia.SessionHandle;
import solretia.StatusWrapper;

import java.util.Date;
import java.util.List;

public class RpcHceTransactionListener extends HceCallbackBase {

    /**
     * Created with the listener, so every callback of one listener instance reaches the same
     * handler instance.
     */
    private final HceTransactionHandler mInnerImpl = new HceTransactionHandler();

    @Override
    public void onTransactionStart(Context context) {
        mInnerImpl.onTransactionStart(context);
    }

    @Override
    public void onTransactionDone(Context context, LedgerEntryView hceTransaction) {
        mInnerImpl.onTransactionDone(context, hceTransaction);
    }

    @Override
    public void onCredentialsRequired(Context context, List<CryptoInfo> accessGrant, LedgerEntryView hceTransaction) {
        mInnerImpl.onCredentialsRequired(context, accessGrant, hceTransaction);
    }

    @Override
    public void onTransactionError(Context context, StatusWrapper welvivikError) {
        mInnerImpl.onTransactionError(context, welvivikError);
    }

    @Override
    public void onTransactionProgress(Context context, SessionHandle hceTransactionStep) {
        mInnerImpl.onTransactionProgress(context, hceTransactionStep);
    }

    @Override
    public RawResponse onTransactionFinalization(Context context, CryptoInfo customerAuthenticationMethod, Date timestamp, LedgerEntryView hceTransaction) {
        // This is the only callback with a result, and the RawResponse is returned without change
        // or a null check.
        return mInnerImpl.onTransactionFinalization(context, customerAuthenticationMethod, timestamp, hceTransaction);
    }
}
