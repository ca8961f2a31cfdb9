/*
 * Relays the outcome of a channel task started by EntitlementManager.verify to an optional
 * Callback2. onSuccess goes through the static dispatch into runSuccess, which calls the adapter's
 * onSuccess. onError passes the SessionHandle to EventWrapper.dispatchEvent and forwards getError
 * of the returned EventWrapper. With a null adapter, both paths do nothing.
 */
package app.license;

import solretia.Callback2;

import app.access.EventWrapper;
import app.events.TaskCallback;
import app.session.SessionHandle;

public final class ActivationCallback implements TaskCallback {
    private EntitlementManager manager;
    private Callback2 callback;

    /**
     * The three int arguments are ignored, and data[0] must be an ActivationCallback.
     */
    public static Object dispatch(Object[] data, int v2, int v3, int v4) {
        return runSuccess(data);
    }

    ActivationCallback(final EntitlementManager manager, final Callback2 adapter) {
        this.manager = manager;
        this.callback = adapter;
    }

    private static Object runSuccess(Object[] args) {
        ActivationCallback callbackInstance = (ActivationCallback) args[0];
        if (callbackInstance.callback != null) {
            callbackInstance.callback.onSuccess();
        }
        return null;
    }

    @Override
    public final void onSuccess() {
        dispatch(new Object[] { this }, -98884452, 98884452, System.identityHashCode(this));
    }

    @Override
    public final void onError(SessionHandle error) {
        if (callback != null) {
            callback.onError(((EventWrapper) EventWrapper.dispatchEvent(new Object[] { error }, -129239189, 129239189,
                    (int) System.currentTimeMillis())).getError());
        }
    }

}
