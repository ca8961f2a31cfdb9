/*
 * Client implementation in which each method only calls ViewUtil.isReady() and then returns a
 * fixed result: null for the description, keys, id and result, false for isEnabled, and the
 * builder itself for the setters. Arguments are ignored, so the setters can be chained but store
 * nothing. The execute and attach methods do nothing beyond that call, even though they declare
 * AuthException.
 */
package solretia;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.async.ViewUtil;

import java.util.List;

public final class RequestBuilder7 implements AdSdkClient {

    @Override // solretia.AdSdkClient
    public final String getDescription() {
        ViewUtil.isReady();
        return null;
    }

    @Override // solretia.AdSdkClient
    public final List<EntryKey> getKeys() {
        ViewUtil.isReady();
        return null;
    }

    @Override // solretia.AdSdkClient
    public final String getId() {
        ViewUtil.isReady();
        return null;
    }

    @Override // solretia.AdSdkClient
    public final boolean isEnabled() {
        ViewUtil.isReady();
        return false;
    }

    /**
     * Returns this only so calls can chain, since the drawable is never kept.
     */
    public final RequestBuilder7 setIcon(Drawable drawable) {
        ViewUtil.isReady();
        return this;
    }

    public final RequestBuilder7 setCount(Integer num) {
        ViewUtil.isReady();
        return this;
    }

    public final RequestBuilder7 setListener(Initializable initializable) {
        ViewUtil.isReady();
        return this;
    }

    public final void execute(Context context, TaskState taskState, boolean flag, ArchiveEventListener archiveEventListener) throws AuthException {
        ViewUtil.isReady();
    }

    public final void execute(Context context, TaskState taskState, boolean flag, TransactionListener3 transactionListener3) throws AuthException {
        ViewUtil.isReady();
    }

    @Override // solretia.AdSdkClient
    public final void attach(Context context, Attachment attachment) throws AuthException {
        ViewUtil.isReady();
    }

    public final CancelToken getResult() {
        ViewUtil.isReady();
        return null;
    }
}
