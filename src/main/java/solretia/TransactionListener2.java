/*
 * Deprecated adapter over KeyHolder that keeps the start, error, credentials and done callbacks
 * abstract and gives the progress and finalization steps default behavior.
 */
package solretia;

import android.content.Context;

import app.audio.KeyHolder;

import java.util.Date;
import java.util.List;

@Deprecated
public abstract class TransactionListener2 extends KeyHolder {

    @Override
    public abstract void onTransactionStart(Context context);

    @Override
    public void onTransactionProgress(Context context, SessionHandle sessionHandle) {

    }

    /**
     * Returns null by default, so a subclass that needs a response must override this.
     */
    @Override
    public RawResponse onTransactionFinalization(Context context, CryptoInfo cryptoInfo, Date date, LedgerEntryView ledgerEntryView) {
        return null;
    }

    @Override
    public abstract void onTransactionError(Context context, StatusWrapper status);

    @Override
    public abstract void onCredentialsRequired(Context context, List<CryptoInfo> listCryptoInfo, LedgerEntryView ledgerEntryView);

    @Override
    public abstract void onTransactionDone(Context context, LedgerEntryView ledgerEntryView);
}
