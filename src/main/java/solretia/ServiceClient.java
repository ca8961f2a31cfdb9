/*
 * Client facade whose public methods each consist of a single ViewUtil.isReady call and take no
 * further action on their arguments. The session given to the constructor isn't stored, and both
 * info getters always return null.
 */
package solretia;

import android.app.Activity;
import android.content.Context;

import app.async.ViewUtil;
import app.group.Session;

public final class ServiceClient {

    ServiceClient(Session state) {
    }

    public final void addStateListener(Context context, ResultListener2<Session2> listener) {
        ViewUtil.isReady();
    }

    public final void removeStateListener(Context context, ResultListener2<Session2> listener) {
        ViewUtil.isReady();
    }

    public final void unregisterActivity(Activity activity) {
        ViewUtil.isReady();
    }

    public final void registerActivity(Activity activity) {
        ViewUtil.isReady();
    }

    /**
     * Returns null after the readiness call, so callers must handle a null ClientInfo; the same
     * holds for getSessionInfo.
     */
    public final ClientInfo getDeviceInfo() {
        ViewUtil.isReady();
        return null;
    }

    public final ClientInfo getSessionInfo() {
        ViewUtil.isReady();
        return null;
    }

    /**
     * Declares AuthException, which callers must catch or declare, although the body consists of
     * the readiness call alone.
     */
    public final void checkPermission(Context context, ResultListener2<Boolean> checkListener) throws AuthException {
        ViewUtil.isReady();
    }

    public final void requestPermission(Context context, ResultListener2<Boolean> permitListener) throws AuthException {
        ViewUtil.isReady();
    }

    public final void cancelActivityResult(Activity activity, ResultListener2<Void> resultListener) throws AuthException {
        ViewUtil.isReady();
    }

    /**
     * The options argument makes no difference, since the body is the same readiness call as in
     * requestActivityResult.
     */
    public final void requestActivityResultWithOptions(Activity activity,
            ResultListener2<Void> authListener, RequestOptions options) throws AuthException {
        ViewUtil.isReady();
    }

    public final void requestActivityResult(Activity activity, ResultListener2<Void> authListener) throws AuthException {
        ViewUtil.isReady();
    }

    public final void cancelActivityResultWithOptions(Activity activity, ResultListener2<Void> resultListener, RequestOptions options) throws AuthException {
        ViewUtil.isReady();
    }

    public final void finishActivity(Activity activity) {
        ViewUtil.isReady();
    }
}
