/*
 * Captures an action and its Bundle of extras when constructed, and when run passes them to the
 * receiver's deliver method with null as the third argument, so the delivery can be queued and
 * executed later on whatever thread runs it.
 */
package solretia;

import android.os.Bundle;

/**
 * Runnable that passes an action and its extras to a receiver.
 */
public class DeferredBundleDispatch implements Runnable {

    final String action;
    final Bundle extras;
    final Dispatcher2 host;
    final BundleReceiver receiver;

    DeferredBundleDispatch(Dispatcher2 host,
                           BundleReceiver receiver,
                           String action,
                           Bundle extras) {
        this.host = host;
        this.receiver = receiver;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run() {
        receiver.deliver(action, extras, null);
    }
}
