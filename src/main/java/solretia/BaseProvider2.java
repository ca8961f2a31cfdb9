/*
 * Abstract base for an ad SDK client that hands almost every call to one AuthPrompt built from the
 * constructor's name, debug mode and launcher. load passes the context and attachment to it,
 * getName and getTitle return its name, and getFeatures passes its entries through
 * AppUtils.invoke. Subclasses use createLoader to pick which listener object wraps the shared
 * prompt.
 */
package solretia;

import android.content.Context;

import app.async.AppUtils;
import app.auth2.AuthSession;
import app.auth2.WalletListener;
import app.auth2.WalletPresenter;
import app.auth3.AuthPrompt;
import app.display2.DisplayLauncher;

import java.util.List;

public abstract class BaseProvider2<P> implements AdSdkClient {

    /**
     * The single prompt shared by every method and by each listener object createLoader builds.
     */
    protected final AuthPrompt<P> loader;

    public BaseProvider2(String name, int debugMode, DisplayLauncher<P> launcher) throws AuthException {
        this.loader = new AuthPrompt<>(name, debugMode, launcher);
    }

    @Override
    public void load(Context context, Attachment attachment) throws AuthException {
        loader.authenticate(context, attachment);
    }

    @Override
    public List<EntryKey> getFeatures() {
        // The result of AppUtils.invoke is cast to a raw List, so element types are not checked
        // here.
        return (List) AppUtils.invoke(new Object[]{loader.getEntries()}, -1115926814, 1115926816, (int) System.currentTimeMillis());
    }

    /**
     * Returns the same value as getName.
     */
    @Deprecated
    public String getTitle() {
        return loader.getName();
    }

    @Override
    public String getName() {
        return loader.getName();
    }

    /**
     * A non-null loadListener always wins: an AuthSession is built and listener is ignored; only
     * when loadListener is null is a WalletPresenter built with listener.
     */
    protected WalletListener createLoader(Context context, ArchiveEventListener listener, TransactionListener3 loadListener) {
        if (loadListener != null) {
            return new AuthSession(context, loadListener, this, loader);
        } else {
            return new WalletPresenter(context, listener, this, loader);
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    @Override
    public String getKey() {
        return null;
    }
}
