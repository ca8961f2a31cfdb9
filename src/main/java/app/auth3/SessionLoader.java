/*
 * Feeds a ConfigEntry from a pluggable source into a DataLoader and passes that loader's outcome
 * on to a listener. init stores the source and the listener and then runs initialize. connect
 * needs both, asks the source for an entry, and builds a DataLoader from the context, the session
 * controller, the cache, getParameters() and that entry. Calling connect before init reports a
 * not-ready failure instead.
 */
package app.auth3;

import android.content.Context;

import app.access.EventWrapper;
import app.async.ViewUtil;
import app.auth2.WalletListener;
import app.config2.ConfigEntry;
import app.config2.DataLoader;
import app.codec9.ResultCache;
import app.session.SessionHandle;
import app.session9.SessionController;
import solretia.AuthException;
import solretia.Token2;

public abstract class SessionLoader extends BaseTask {

    private DataSource2 dataSource;
    Listener listener;

    public interface DataSource2 {
        void getData(DataCallback callback);

        interface DataCallback {
            void onData(ConfigEntry entry);
        }
    }

    public interface Listener {
        void onError(String message);

        void onResult(SessionHandle result);
    }

    public SessionLoader(String url) {
        super(url, true);
    }

    @Override
    public final void connect(Context context, SessionController controller, ResultCache cache) {
        // If either field is unset, the call ends here; the failure reaches the result listener
        // only when one is set and is dropped otherwise.
        if ((dataSource == null) || (listener == null)) {
            if (getResultListener() != null) {
                getResultListener().onFailure(new EventWrapper(Token2.notReady));
            }
        } else {
            dataSource.getData(new DataSource2.DataCallback() {
                @Override
                public void onData(ConfigEntry entry) {
                    // A new DataLoader is made for each entry the source delivers, so a source
                    // that answers twice starts two loads that report to the same listener.
                    new DataLoader(context, new DataLoader.Callback2() {
                        @Override
                        public void onError(String message) {
                            ViewUtil.prepare();
                            listener.onError(message);
                        }

                        @Override
                        public void onResult(SessionHandle result) {
                            ViewUtil.prepare();
                            listener.onResult(result);
                        }
                    }, getSessionController()).configure(cache, getParameters(), entry);
                }
            });
        }
    }


    protected final void init(Context context, DataSource2 dataSource, Listener listener, WalletListener walletListener) throws AuthException {
        // Both fields are set before initialize runs, so they stay set even if it throws
        // AuthException.
        this.dataSource = dataSource;
        this.listener = listener;
        initialize(context, walletListener);
    }

}
