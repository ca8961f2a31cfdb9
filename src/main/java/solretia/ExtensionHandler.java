/*
 * Implements AdSdkClient with every method doing nothing but calling ViewUtil.isReady() and
 * discarding its result; value-returning methods give null or false regardless of their arguments.
 */
package solretia;

import android.app.Activity;
import android.content.Context;

import app.async.ViewUtil;

import java.util.List;

public final class ExtensionHandler implements AdSdkClient {

    @Override
    public final void attach(Context context, Attachment attachment) throws AuthException {
        ViewUtil.isReady();
    }

    @Override
    public final List<EntryKey> keys() {
        ViewUtil.isReady();
        // Callers receive null, not an empty list, so any use needs a null check.
        return null;
    }

    @Override
    public final String tag() {
        ViewUtil.isReady();
        return null;
    }

    public final void configure(ClientSettings settings) throws AuthException {
        ViewUtil.isReady();
    }

    @Override
    public final boolean isEnabled() {
        ViewUtil.isReady();
        // Always reports disabled.
        return false;
    }

    /**
     * Both open methods ignore the activity and listener and return no handler.
     */
    public final ActivityResultHandler openWithListener(Activity activity, ArchiveEventListener transactionListener) throws AuthException {
        ViewUtil.isReady();
        return null;
    }

    public final ActivityResultHandler openWithTransaction(Activity activity, TransactionListener3 transactionListener2) throws AuthException {
        ViewUtil.isReady();
        return null;
    }

    @Override
    public final String name() {
        ViewUtil.isReady();
        return null;
    }

}
