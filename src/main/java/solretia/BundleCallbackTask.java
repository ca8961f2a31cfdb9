/*
 * Defers one callback call so it can be posted and run later: run hands the stored action and
 * extras to the callback.
 */
package solretia;

import android.os.Bundle;

public class BundleCallbackTask implements Runnable {

    final Dispatcher2 host;
    final Bundle extras;
    final String action;
    final BundleCallback callback;

    BundleCallbackTask(Dispatcher2 host, BundleCallback callback, String action, Bundle extras) {
        this.host = host;
        this.callback = callback;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run() {
        // The action and extras are passed exactly as given to the constructor, with null passed
        // through unchanged.
        callback.invoke(action, extras);
    }

}
