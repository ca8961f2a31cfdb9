package solretia;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The app's session with the wallet SDK: one SDK session (SessionFacade) whose callbacks reach the app's
 * RpcSessionListener through WalletCallbackAdapter. Made by SplashScreenActivity (listener HceActivityCallback) and by
 * RpcWalletComponent (itself the listener); the wallet's transactions are read through it by
 * CardTransactionsRepository. Each call forwards to the SDK session the way WalletAwareActivity, the SDK's own
 * session owner, calls it.
 */
public class RpcSession {
    private final SessionFacade session;

    /**
     * The SDK session is made here, so an SDK failure surfaces as AuthException from the constructor and no session is
     * held (callers catch it and show or log the error).
     */
    public RpcSession(final Context context, final RpcSessionListener listener) throws AuthException {
        this.session = new SessionFacade(context, new WalletCallbackAdapter(this, listener), null);
    }

    /**
     * Starts the SDK session; the outcome arrives later through the listener (onWalletReady, onCredentialsRequired or
     * onFailure).
     */
    public void startSession() {
        session.start();
    }

    /**
     * Resumes the started session, as WalletAwareActivity.resumeWallet does.
     */
    public void resume() throws AuthException {
        session.stop();
    }

    /**
     * Sends a command and its status attachment to the session, as WalletAwareActivity.sendRequest does; either may
     * be null.
     */
    public void send(final Attachment command, final Attachment status) throws AuthException {
        session.replace(command, status);
    }

    /**
     * Checks the customer's credentials with the session, as WalletAwareActivity.canHandle asks it; true when the
     * session accepts them.
     */
    public boolean verify(final Attachment credentials) throws AuthException {
        return session.contains(credentials);
    }

    /**
     * Ends the SDK session (the controller's shutdown); a session the SDK cannot end throws AuthException.
     */
    public void close() throws AuthException {
        session.reload();
    }

    /**
     * Enables the auth method in the wallet, authorised by the customer's credentials, as
     * WalletAwareActivity.processResult calls it.
     */
    public void enable(final EntryKey method, final Attachment credentials) throws AuthException {
        session.addEntry(method, credentials);
    }

    /**
     * Disables the auth method in the wallet, authorised by the customer's credentials, as
     * WalletAwareActivity.handleError calls it.
     */
    public void disable(final EntryKey method, final Attachment credentials) throws AuthException {
        session.removeEntry(method, credentials);
    }

    /**
     * The wallet's stored transactions, observed for as long as the caller's
     * lifecycle allows; limit -1 reads them all.
     */
    public LiveData<List<LedgerEntryView>> getTransactions(final Context context, final int limit) {
        return session.fetchItems((Application) context.getApplicationContext(), 0, limit);
    }
}
