/*
 * Activity base class that owns one SessionFacade and drives it from the lifecycle: it creates the
 * facade in onCreate, starts it in onResume, resets it in onPause, and disables and releases it in
 * onDestroy. The protected and public helpers forward to that same facade with one call each. The
 * lifecycle methods check the field for null, but the helpers do not, so they need a facade that
 * was created in onCreate and not yet released in onDestroy.
 */
package solretia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.async.ViewUtil;

public abstract class WalletAwareActivity extends AppCompatActivity implements WalletCallback {

    private static final String LOG_TAG = "AbstractWalletAwareActivity";

    private SessionFacade delegate;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            // An AuthException from the facade constructor leaves delegate null, and the activity
            // carries on without a session.
            super.onCreate(savedInstanceState);
            delegate = new SessionFacade(this, this, null);
        } catch (final AuthException e) {
            ViewUtil.isReady();
        }
    }

    @Override
    public void onStart() {
        ViewUtil.isReady();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtil.isReady();
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtil.isReady();
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewUtil.isReady();
    }

    @Override
    public void onDestroy() {
        // Disabling before clearing the field makes later lifecycle calls skip the facade through
        // their null checks.
        if (delegate != null) {
            delegate.disable();
        }
        delegate = null;
        super.onDestroy();
    }

    protected final void setupAccount(final Attachment config, final Attachment sending) throws AuthException {
        delegate.register(config, sending);
    }

    /**
     * Helper names here differ from the facade methods they reach: pauseWallet calls reset,
     * resumeWallet calls stop, stopWallet calls reload and startWallet calls flush, so go by the
     * called method.
     */
    protected final void pauseWallet() {
        delegate.reset();
    }

    protected final void resumeWallet() throws AuthException {
        delegate.stop();
    }

    public final void sendRequest(final Attachment config, final Attachment sending) throws AuthException {
        delegate.replace(config, sending);
    }

    public final void dispatch(final EntryKey config, final Attachment sending) throws AuthException {
        delegate.updateEntry(config, sending);
    }

    public final void submit(final Attachment config) throws AuthException {
        delegate.unregister(config);
    }

    protected final void stopWallet() throws AuthException {
        delegate.reload();
    }

    public final boolean canHandle(final Attachment appSwitchEvent) throws AuthException {
        return delegate.contains(appSwitchEvent);
    }

    protected final void handleEvent(final Position position) throws AuthException {
        delegate.dispatch(position);
    }

    protected final void startWallet() throws AuthException {
        delegate.flush();
    }

    protected final SessionFacade getSessionFacade() {
        return delegate;
    }

    public void processResult(final EntryKey eventMessage, final Attachment message) throws AuthException {
        delegate.addEntry(eventMessage, message);
    }

    public void handleError(final EntryKey eventMessage, final Attachment message) throws AuthException {
        delegate.removeEntry(eventMessage, message);
    }

    /**
     * Always throws, so clone can never produce a copy that shares this activity's delegate.
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

}
