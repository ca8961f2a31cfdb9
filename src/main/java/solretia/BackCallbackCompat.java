/*
 * Adapts the platform predictive-back API so callers can keep the dispatcher and callback as plain
 * Object values. The callback returned by registerCallback must later be passed, with the same
 * dispatcher, to unregisterCallback, and getDispatcher supplies that dispatcher from an Activity.
 */
package solretia;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class BackCallbackCompat {
	private BackCallbackCompat() {
	}

	/**
	 * The handler is adapted through a method reference and registered at overlay priority. The
	 * caller keeps the returned instance because unregistering needs that exact object.
	 */
	static OnBackInvokedCallback registerCallback(Object dispatcher, BackHandler handler) {
		OnBackInvokedCallback callback = handler::onBackInvoked;
		OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
		d.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
		return callback;
	}

	/**
	 * Both casts throw ClassCastException if the arguments are not the platform dispatcher and
	 * callback types.
	 */
	static void unregisterCallback(Object dispatcher, Object callbackObject) {
		OnBackInvokedCallback callback = (OnBackInvokedCallback) callbackObject;
		OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
		d.unregisterOnBackInvokedCallback(callback);
	}

	static OnBackInvokedDispatcher getDispatcher(Activity activity) {
		return activity.getOnBackInvokedDispatcher();
	}
}
