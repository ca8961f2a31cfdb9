package app.access;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import solretia.Attachment;
import solretia.AuthException;
import solretia.EntryKey;
import solretia.ErrorCode2;
import solretia.LedgerEntryView;
import solretia.Position;
import solretia.Token2;
import solretia.WalletCallback;

/**
 * Stand-in for the wallet SDK's session core, which is not in the tree: the session the SDK keeps with its wallet
 * (the card tokens in its secret store and the SDK's server). Written from its callers: solretia.SessionFacade (every
 * facade call forwards here, some through the static dispatcher) and solretia.HceHelper (markStarted before it
 * changes the preferred payment service). Nothing of the wallet exists on this host, so the stand-in behaves as an
 * SDK that has no wallet to open: starting the session reports a "not ready" error to the session's callback (on the
 * main thread, as the SDK reports), so do the calls that come through the dispatcher; the other requests fail with
 * AuthException(NOT_READY), and the wallet's stored transactions are an empty list.
 */
public final class ServiceController {
    private static volatile boolean hceStarted;

    private final WalletCallback callback;
    private final Object extra;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServiceController(Context context, WalletCallback callback, Object extra) throws AuthException {
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Called by HceHelper before it sets or unsets the app's payment service as the preferred one.
     */
    public static void markStarted() {
        hceStarted = true;
    }

    /**
     * The facade's static entry: args[0] is the controller, the other slots are the call's arguments; the two ints
     * add up to the number of the call (1 updateEntry, 2 dispatch(Position), 3 addEntry, 5 reset, 6 stop). These
     * calls cannot throw to the facade, so their failure reaches the session's callback.
     */
    public static void dispatch(Object[] args, int first, int second, int hash) {
        ServiceController target = (ServiceController) args[0];
        switch (first + second) {
            case 1:
                target.updateEntry((EntryKey) args[1], (Attachment) args[2]);
                break;
            case 2:
                target.moveTo((Position) args[1]);
                break;
            case 3:
                target.addEntry((EntryKey) args[1], (Attachment) args[2]);
                break;
            case 5:
                target.reset();
                break;
            case 6:
                target.resume();
                break;
            default:
                throw new IllegalArgumentException("no session call " + (first + second));
        }
    }

    /**
     * The wallet's stored transactions from offset on, at most limit of them (-1: all). No wallet: none.
     */
    public static LiveData<List<LedgerEntryView>> createService(Application application, int offset, int limit) {
        return new MutableLiveData<>(Collections.<LedgerEntryView>emptyList());
    }

    /** Starts the session; the outcome reaches the callback. */
    public void release() {
        reportNotReady();
    }

    public void connect(Attachment first, Attachment second) throws AuthException {
        requireWallet();
    }

    public void startService() {
    }

    public void processCard(Attachment attachment) throws AuthException {
        requireWallet();
    }

    public void processCards(Attachment command, Attachment status) throws AuthException {
        requireWallet();
    }

    public boolean processRequest(Attachment attachment) throws AuthException {
        requireWallet();
        return false;
    }

    public void shutdown() throws AuthException {
        requireWallet();
    }

    public void processTransaction(EntryKey key, Attachment attachment) throws AuthException {
        requireWallet();
    }

    public void clear() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void resume() {
        reportNotReady();
    }

    private void moveTo(Position position) {
        reportNotReady();
    }

    private void addEntry(EntryKey key, Attachment attachment) {
        reportNotReady();
    }

    private void updateEntry(EntryKey key, Attachment attachment) {
        reportNotReady();
    }

    private void reset() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void reportNotReady() {
        mainHandler.post(() -> callback.onError(
                new EventWrapper(Token2.notReady, "no wallet on this device").createWrapper(), extra));
    }

    private void requireWallet() throws AuthException {
        throw new AuthException(ErrorCode2.NOT_READY, "no wallet on this device");
    }
}
